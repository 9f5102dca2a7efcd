/*
 * Callback interface with one no-argument method that shares the interface's name.
 */
package quaralix.esaipay.com.app.router;

public interface Qingkongxiangxidizhi {
    /**
     * 清空居家服务详细地址
     */

    public abstract void qingkongxiangxidizhi();
}
