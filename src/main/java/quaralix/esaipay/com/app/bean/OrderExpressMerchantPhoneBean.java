/*
 * Extends BaseBean with a payload that is a plain list of strings.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class OrderExpressMerchantPhoneBean extends BaseBean {
    private List<String> payload;

    public List<String> getPayload() {
        return payload;
    }
}
