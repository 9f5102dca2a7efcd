/*
 * Empty subclass of BaseBean that declares nothing beyond what it inherits.
 */
package quaralix.esaipay.com.app.bean;

public class GetBrAreaInfo extends BaseBean {
}
