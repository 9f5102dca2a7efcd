/*
 * Empty subclass of BaseBean with no fields or methods of its own.
 */
package quaralix.esaipay.com.app.bean;

public class InviteCode extends BaseBean {
}
