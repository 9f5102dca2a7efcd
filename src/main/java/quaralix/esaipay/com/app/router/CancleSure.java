/*
 * Callback interface exposing one no-argument method, CancleSureText, for its implementer.
 */
package quaralix.esaipay.com.app.router;

public interface CancleSure {
    /**
     * 取消接口回调
     */

    public abstract void CancleSureText();
}
