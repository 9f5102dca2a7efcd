/*
 * Adds a boolean payload and a responseAt string to BaseBean.
 */
package quaralix.esaipay.com.app.bean;

public class IsShowPingAnBean extends BaseBean{
    public boolean payload;
    public String responseAt;
}
