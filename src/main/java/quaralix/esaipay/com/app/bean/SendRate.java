/*
 * Extends BaseBean with a payload of a rate as a float, a score as a double and a ready-made rate
 * text string.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class SendRate extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        /**
         * sendRate is a float while oneselfScore is a double; arithmetic that mixes them widens
         * the float to double.
         */
        private float sendRate;
        private double oneselfScore;
        private String sendRateText;

        public float getSendRate() {
            return sendRate;
        }

        public double getOneselfScore() {
            return oneselfScore;
        }

        public String getSendRateText() {
            return sendRateText;
        }
    }
}
