/*
 * Extends BaseBean with a payload that carries one string, skillVersion. Read it as
 * getPayload().getSkillVersion() after a null check on the payload.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class PersonalSkillInfoBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private String skillVersion;

        public String getSkillVersion() {
            return skillVersion;
        }
    }
}
