/*
 * Holds a list of appeal records, one PayloadBean each, and returns that list as stored, possibly
 * null. Each record keeps text fields, a picture list, an end flag and two money amounts whose
 * getters turn null into 0.0.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class PenaltyAppealRecordListBean extends BaseBean {
    private List<PayloadBean> payload;

    public List<PayloadBean> getPayload() {
        return payload;
    }

    public void setPayload(List<PayloadBean> payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private String status;
        private String appealContent;
        private Double needPayMoney;
        private String dateCreated;
        private String reasonContent;
        private Double debtMoney;
        /**
         * The accessors isEnd and setEnd name the property end, while the field keeps the name
         * isEnd. Because it is primitive, it reads false until set.
         */
        private boolean isEnd;
        private List<String> pics;

        public String getAppealContent() {
            return appealContent;
        }

        public String getDateCreated() {
            return dateCreated;
        }

        /**
         * The int 0 and the Double combine in a conditional, so the result is promoted to double
         * and boxed again. A null debt reads 0.0, and a stored 25.5 reads 25.5.
         */
        public Double getDebtMoney() {
            return debtMoney == null ? 0 :debtMoney;
        }

        public Double getNeedPayMoney() {
            return needPayMoney == null ? 0 : needPayMoney;
        }

        /**
         * There is no fallback here: unlike the money getters, this list may be null.
         */
        public List<String> getPics() {
            return pics;
        }

        public String getReasonContent() {
            return reasonContent;
        }

        public String getStatus() {
            return status;
        }

        public boolean isEnd() {
            return isEnd;
        }

        public void setAppealContent(String appealContent) {
            this.appealContent = appealContent;
        }

        public void setDateCreated(String dateCreated) {
            this.dateCreated = dateCreated;
        }

        public void setDebtMoney(Double debtMoney) {
            this.debtMoney = debtMoney;
        }

        public void setEnd(boolean end) {
            isEnd = end;
        }

        public void setNeedPayMoney(Double needPayMoney) {
            this.needPayMoney = needPayMoney;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public void setReasonContent(String reasonContent) {
            this.reasonContent = reasonContent;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
