/*
 * Callback interface that passes a String fragment type through toFrament to its implementer.
 */
package quaralix.esaipay.com.app.router;

public interface ToFrament {
    /**
     * 跳转到对应 Fragment
     */
    public abstract void toFrament(String fragmenttype);
}
