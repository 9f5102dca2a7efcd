/*
 * Response model extending BaseBean that wraps one payload object carrying a single content
 * string. Deserialization is the only way to set it, because there are no setters.
 */
package quaralix.esaipay.com.app.bean.help;

import java.io.Serializable;
import quaralix.esaipay.com.app.bean.BaseBean;

public class HelpCenterDetailBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
