/*
 * A marker type that extends BaseBean and declares no members of its own.
 */
package quaralix.esaipay.com.app.bean;

public class OrderReceivingByPayOrderID extends BaseBean {
}
