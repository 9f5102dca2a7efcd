/*
 * Callback interface for express navigation with an order id, phone calls and a hint.
 */
package quaralix.esaipay.com.app.router;

public interface FixedPriceExpressRouter {
    void onExpressNav(String expressNav, String expressOrderId);

    void onCallPhone(String phoneNumber);

    void onExpressShowHint();

}
