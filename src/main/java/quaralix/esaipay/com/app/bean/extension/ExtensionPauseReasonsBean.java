/*
 * Response model extending BaseBean whose payload is a list of key/value string pairs, read-only
 * once deserialized.
 */
package quaralix.esaipay.com.app.bean.extension;

import java.io.Serializable;
import java.util.List;
import quaralix.esaipay.com.app.bean.BaseBean;

public class ExtensionPauseReasonsBean extends BaseBean {
    /**
     * Null unless deserialization sets it, so check it before iterating.
     */
    private List<PayloadBean> payload;

    public List<PayloadBean> getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private String itemKey;
        private String itemValue;

        public String getItemKey() {
            return itemKey;
        }

        public String getItemValue() {
            return itemValue;
        }
    }
}
