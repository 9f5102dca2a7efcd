/*
 * Declares a single callback that asks its implementer to refresh the order list.
 */
package quaralix.esaipay.com.app.router;

/**
 * 刷新订单
 */
public interface ReshOrder {
    void reshOrder();
}
