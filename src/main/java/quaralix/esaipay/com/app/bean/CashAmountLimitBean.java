/*
 * Adds nothing to BaseBean; callers read only its code, msg and success.
 */
package quaralix.esaipay.com.app.bean;

public class CashAmountLimitBean extends BaseBean {
}
