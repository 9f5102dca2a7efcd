/*
 * Callback interface with a single no-argument onFinish hook for its implementer.
 */
package quaralix.esaipay.com.app.router;

public interface OwnerAcceptanceRouter {
    void onFinish();
}
