/*
 * Callback interface reporting a payment result as a pay type, a return code and an app URL
 * scheme.
 */
package quaralix.esaipay.com.app.router;

public interface PayResultRouter {
    void onPayResult(int payType, int returnCode, String appURLScheme);
}
