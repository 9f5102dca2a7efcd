/*
 * Carries just the BaseBean envelope, with no payload field of its own.
 */
package quaralix.esaipay.com.app.bean;

public class CheckIdentityNameAndAlipayNameBean extends BaseBean {
}
