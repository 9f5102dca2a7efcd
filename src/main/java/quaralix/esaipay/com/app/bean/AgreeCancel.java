/*
 * Adds nothing to BaseBean; only code, msg and success can be read.
 */
package quaralix.esaipay.com.app.bean;

public class AgreeCancel extends BaseBean {
}
