/*
 * Empty subclass of BaseBean that adds no fields or methods of its own.
 */
package quaralix.esaipay.com.app.bean;

public class GetAfterSaleRefund extends BaseBean {
}
