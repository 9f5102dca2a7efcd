/*
 * Callback interface that passes one String argument through zanhuanshigongSure to its
 * implementer.
 */
package quaralix.esaipay.com.app.router;

public interface ZanhuanshigongSure {
    /**
     * 暂缓施工原因提交回调
     */

    public abstract void zanhuanshigongSure(String applyExtension);
}
