/*
 * Holds the detail of one extra-payment request. It carries the amount as text, a reason,
 * pictures, type and status numbers, a close time, a refusal count, and flags for the cancel and
 * reapply buttons. The message thread comes in two shapes: communicate is one entry without
 * pictures or sender name, and communicates is a list of entries that add both.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetRepairFeeDetail implements Serializable {
    private DataBean data;
    /**
     * Unlike most response codes in this package this one is a String, so compare it with equals
     * rather than ==.
     */
    private String code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
        private String id;
        private int extensionPayType;
        /**
         * The amount is text, so it is shown exactly as received and must be parsed before any
         * arithmetic.
         */
        private String applyMoneyStr;
        private String applyReason;
        private List<String> pics;
        private List<CommunicatesBean> communicates;
        private String customerPhone;
        private CommunicateBean communicate;
        private String closeTimeStr;
        /**
         * The status and type are ints that read 0 when unset; this class does not define their
         * meanings.
         */
        private int extensionPayStatus;
        private boolean showCancelBtn;
        /**
         * An int count that reads 0 when unset; both button flags below likewise read false when
         * unset.
         */
        private int refusedCount;
        private boolean showReapplyBtn;

        public String getId() {
            return id;
        }

        public int getExtensionPayType() {
            return extensionPayType;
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

        public List<CommunicatesBean> getCommunicates() {
            return communicates;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public CommunicateBean getCommunicate() {
            return communicate;
        }

        public String getCloseTimeStr() {
            return closeTimeStr;
        }

        public int getExtensionPayStatus() {
            return extensionPayStatus;
        }

        public boolean isShowCancelBtn() {
            return showCancelBtn;
        }

        public int getRefusedCount() {
            return refusedCount;
        }

        public boolean isShowReapplyBtn() {
            return showReapplyBtn;
        }

        /**
         * Single-entry shape: content, type, source type and creation time text, but no pictures
         * and no sender name.
         */
        public static class CommunicateBean implements Serializable {
            private String content;
            private int communicateType;
            private int sourceType;
            private String dateCreatedStr;

            public String getContent() {
                return content;
            }

            public int getCommunicateType() {
                return communicateType;
            }

            public int getSourceType() {
                return sourceType;
            }

            public String getDateCreatedStr() {
                return dateCreatedStr;
            }
        }

        /**
         * List-entry shape, which adds a picture URL list and a sender name to the fields of
         * CommunicateBean.
         */
        public static class CommunicatesBean implements Serializable {
            /**
             * Each entry keeps its own picture list, separate from the request's pics field above.
             */
            private List<String> pics;
            private int communicateType;
            private String sourceName;
            private String dateCreatedStr;
            private int sourceType;
            private String content;

            public List<String> getPics() {
                return pics;
            }

            public int getCommunicateType() {
                return communicateType;
            }

            public String getSourceName() {
                return sourceName;
            }

            public String getDateCreatedStr() {
                return dateCreatedStr;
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
