/*
 * Callback interface that passes one String time value through TimeSureText to its implementer.
 */
package quaralix.esaipay.com.app.router;

public interface TimeSure {
    /**
     * 延长时间提交回调
     */

    public abstract void TimeSureText(String timeNumber);
}
