/*
 * Callback interface that passes one String argument through shouhouweixiu to its implementer.
 */
package quaralix.esaipay.com.app.router;

public interface Shouhouweixiu {
    /**
     * 售后维修原因提交回调
     */

    public abstract void shouhouweixiu(String applyExtension);
}
