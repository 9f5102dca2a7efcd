/*
 * Exposes one public payload holding a customer phone string, plus a responseAt string.
 */
package quaralix.esaipay.com.app.bean;

public class CustomPhoneBean extends BaseBean {

    public PayloadBean payload;
    public String responseAt;

    public static class PayloadBean {
        public String customerPhone;
    }
}
