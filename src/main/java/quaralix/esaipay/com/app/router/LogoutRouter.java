/*
 * Callback interface with a single no-argument onForceLogout hook for its implementer.
 */
package quaralix.esaipay.com.app.router;

public interface LogoutRouter {

    /**
     * 强制登出
     */
    void onForceLogout();
}
