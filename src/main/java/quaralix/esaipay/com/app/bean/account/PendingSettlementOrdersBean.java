package quaralix.esaipay.com.app.bean.account;

import java.io.Serializable;
import quaralix.esaipay.com.app.bean.BaseBean;

public class PendingSettlementOrdersBean extends BaseBean {

    public static class PayloadBean implements Serializable {
        private String payOrderId;

        public String getPayOrderId() {
            return payOrderId;
        }
    }
}
