/*
 * Response model extending BaseBean that lists banks, each given as a short name and an id.
 */
package quaralix.esaipay.com.app.bean.withdraw;

import java.io.Serializable;
import java.util.List;
import quaralix.esaipay.com.app.bean.BaseBean;

public class BankListBean extends BaseBean {
    private List<PayloadBean> payload;

    public List<PayloadBean> getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private String simpleName;
        private String id;

        public String getSimpleName() {
            return simpleName;
        }

        public String getId() {
            return id;
        }

        /**
         * The only setter in this model. The id can be overwritten after deserialization, while
         * simpleName stays as received.
         */
        public void setId(String id) {
            this.id = id;
        }
    }
}
