/*
 * Carries only BaseBean's code, msg and success.
 */
package quaralix.esaipay.com.app.bean;

public class DrawLimit extends BaseBean {
}
