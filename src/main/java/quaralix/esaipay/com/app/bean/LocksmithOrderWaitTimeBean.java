/*
 * Wraps one wait time in a payload.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class LocksmithOrderWaitTimeBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        /**
         * A boxed Integer, so it is null when no wait time was given and must be checked before
         * unboxing.
         */
        private Integer waitTime;

        public Integer getWaitTime() {
            return waitTime;
        }
    }
}
