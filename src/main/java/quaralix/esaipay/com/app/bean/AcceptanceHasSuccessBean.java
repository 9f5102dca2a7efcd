/*
 * The payload carries one status string; code, msg and success come from BaseBean.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class AcceptanceHasSuccessBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
