/*
 * Response model extending BaseBean whose one payload object carries a company's credit code,
 * company name and legal person as strings. There are no setters or constructors, so only
 * deserialization fills these fields.
 */
package quaralix.esaipay.com.app.bean.certification;

import java.io.Serializable;
import quaralix.esaipay.com.app.bean.BaseBean;

public class LocksmithTraderOcrBean extends BaseBean {
    /**
     * Null until deserialization sets it, so callers must check it before reading the nested
     * fields.
     */
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private String creditCode;
        private String companyName;
        private String legalPerson;

        public String getCreditCode() {
            return creditCode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getLegalPerson() {
            return legalPerson;
        }
    }
}
