/*
 * Callback interface that passes one int value, named currency, through showCash.
 */
package quaralix.esaipay.com.app.router;

public interface ShowCash {
    /**
     * 点击延长时间
     *
     * @param currency
     */

    public abstract void showCash(int currency);
}
