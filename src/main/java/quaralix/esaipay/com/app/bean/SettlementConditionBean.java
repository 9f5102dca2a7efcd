/*
 * Extends BaseBean with a payload whose conditionList is a plain list of strings, null when not
 * set.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class SettlementConditionBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private List<String> conditionList;

        public List<String> getConditionList() {
            return conditionList;
        }
    }
}
