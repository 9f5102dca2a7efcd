/*
 * Extends BaseBean with a payload of two strings, a name and an identity, both read only through
 * getters.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class WorkerBriefInfoBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private String name;
        private String identity;

        public String getName() {
            return name;
        }

        public String getIdentity() {
            return identity;
        }
    }
}
