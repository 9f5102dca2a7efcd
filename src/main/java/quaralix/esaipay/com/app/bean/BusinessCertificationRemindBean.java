/*
 * Carries only the BaseBean envelope fields: code, msg and success.
 */
package quaralix.esaipay.com.app.bean;

public class BusinessCertificationRemindBean extends BaseBean {
}
