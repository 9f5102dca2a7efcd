/*
 * Holds one running-fee request. It carries its own id and the pay order id, type and status,
 * amount and reason text, pictures, and creation and close times. It also has a refusal count and
 * a single communicate entry with a type, source and content.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetRunningFeeDetail extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String payOrderId;
        /**
         * Type and status are Strings here, not ints as in GetRepairFeeDetail, so code shared
         * between the two must convert them and compare with equals.
         */
        private String extensionPayType;
        private CommunicateBean communicate;
        private String closeTimeStr;
        private String dateCreatedStr;
        private String extensionPayStatus;
        /**
         * The only numeric field in DataBean; it reads 0 when unset.
         */
        private int refusedCount;
        private String applyMoneyStr;
        private String applyReason;
        private List<String> pics;

        public String getId() {
            return id;
        }

        public String getPayOrderId() {
            return payOrderId;
        }

        public String getExtensionPayType() {
            return extensionPayType;
        }

        public CommunicateBean getCommunicate() {
            return communicate;
        }

        public String getCloseTimeStr() {
            return closeTimeStr;
        }

        public String getDateCreatedStr() {
            return dateCreatedStr;
        }

        public String getExtensionPayStatus() {
            return extensionPayStatus;
        }

        public int getRefusedCount() {
            return refusedCount;
        }

        public String getApplyMoneyStr() {
            return applyMoneyStr;
        }

        public String getApplyReason() {
            return applyReason;
        }

        public List<String> getPics() {
            return pics;
        }

        /**
         * Holds just a type, a source type and content, with no time and no pictures, unlike the
         * thread entries in GetRunningFeeCommunicates.
         */
        public static class CommunicateBean implements Serializable {
            private int communicateType;
            private int sourceType;
            private String content;

            public int getCommunicateType() {
                return communicateType;
            }

            public int getSourceType() {
                return sourceType;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
