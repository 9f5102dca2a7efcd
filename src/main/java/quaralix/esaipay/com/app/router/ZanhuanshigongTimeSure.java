/*
 * Callback interface that passes three Strings: the extension data, a start time and an end time.
 */
package quaralix.esaipay.com.app.router;

public interface ZanhuanshigongTimeSure {
    /**
     * 暂缓施工时间段提交回调
     */

    public abstract void zanhuanshigongTimeSure(String applyExtensionData, String applyExtensionStartTime, String applyExtensionEndTime);
}
