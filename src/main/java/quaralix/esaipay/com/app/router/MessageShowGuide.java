/*
 * Callback interface with a single no-argument showMessageGuide hook for its implementer.
 */
package quaralix.esaipay.com.app.router;

public interface MessageShowGuide {

    //没有登陆引导去登录
    void showMessageGuide();
}
