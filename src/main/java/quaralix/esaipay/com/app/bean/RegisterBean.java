/*
 * Declares no members, so it holds only what BaseBean provides.
 */
package quaralix.esaipay.com.app.bean;

public class RegisterBean extends BaseBean{
}
