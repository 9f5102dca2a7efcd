/*
 * Callback interface with a single no-argument onOrderDetailBack hook for its implementer.
 */
package quaralix.esaipay.com.app.router;

public interface OrderDetailBackRouter {

    //订单详情返回
    void onOrderDetailBack();
}
