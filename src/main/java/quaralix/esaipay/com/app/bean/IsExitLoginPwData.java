/*
 * Wraps a single boolean in a payload, read through isIsExitLoginPw.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class IsExitLoginPwData extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        /**
         * Reads false when unset.
         */
        private boolean isExitLoginPw;

        public boolean isIsExitLoginPw() {
            return isExitLoginPw;
        }
    }
}
