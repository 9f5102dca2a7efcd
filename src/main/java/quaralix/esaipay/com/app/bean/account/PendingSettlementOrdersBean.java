/*
 * Extends BaseBean with a list payload in which each entry carries one pay order id string. The
 * list is null when no payload is present.
 */
package quaralix.esaipay.com.app.bean.account;

import java.io.Serializable;
import java.util.List;
import quaralix.esaipay.com.app.bean.BaseBean;

public class PendingSettlementOrdersBean extends BaseBean {
    private List<PayloadBean> payload;

    public List<PayloadBean> getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private String payOrderId;

        public String getPayOrderId() {
            return payOrderId;
        }
    }
}
