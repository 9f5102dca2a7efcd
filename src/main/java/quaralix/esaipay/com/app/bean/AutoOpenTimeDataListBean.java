/*
 * A BaseBean response whose payload is a list of entries, each pairing autoOpenNoticeAt with
 * autoOpenNoticeDesc.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class AutoOpenTimeDataListBean extends BaseBean {
    private List<PayloadBean> payload;

    public List<PayloadBean> getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        /**
         * Both values are plain strings as received; no time parsing happens here.
         */
        private String autoOpenNoticeAt;
        private String autoOpenNoticeDesc;

        public String getAutoOpenNoticeAt() {
            return autoOpenNoticeAt;
        }

        public String getAutoOpenNoticeDesc() {
            return autoOpenNoticeDesc;
        }
    }
}
