/*
 * Callback interface that passes one boolean flag, named payment, through singSure.
 */
package quaralix.esaipay.com.app.router;

public interface SingSure {
    /**
     * 卖方选中了复选框
     */

    public abstract void singSure(boolean payment);
}
