/*
 * Holds a payload of yes/no checks (address, age, quote category, service skill, finished order
 * count), order counts, a range, and status strings with messages. Setters store values as given,
 * including null. The getters for Boolean, Integer and Double fields replace null with false, 0
 * and 0.0, while the String getters do no such mapping and can return null. Because of this a
 * caller cannot tell through the getters whether a flag was false or simply absent.
 */
package quaralix.esaipay.com.app.bean;

/**
 * 申请自动接单状态是否通过
 */
public class StartAutoQuoteBean extends BaseBean {

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        /**
         * Wrapper types let each field stay null when it was never set; only the getters turn that
         * into a default.
         */
        private Boolean display;
        private Integer finishAutoOrderNum;
        private Integer finishedOrderNum;
        private Boolean hasAddress;
        private Boolean hasAge;
        private Boolean hasFinishOrderNum;
        private Boolean hasQuoteCategory;
        private Boolean hasServiceSkill;
        /**
         * nameStatus and status are strings returned unchanged; nothing here limits them to a
         * fixed set of values.
         */
        private String nameStatus;
        private String nameStatusMsg;
        private Integer quoteNum;
        private Double range;
        private String status;
        private String statusMsg;

        public Boolean isDisplay() {
            // The null check short-circuits, so an unset display yields false and the result is
            // never null.
            return display != null && display;
        }

        public Integer getFinishAutoOrderNum() {
            // An unset count reads as 0; getFinishedOrderNum and getQuoteNum apply the same rule.
            return finishAutoOrderNum == null ? 0 : finishAutoOrderNum;
        }

        public Integer getFinishedOrderNum() {
            return finishedOrderNum == null ? 0 : finishedOrderNum;
        }

        public Boolean isHasAddress() {
            return hasAddress != null && hasAddress;
        }

        public Boolean isHasAge() {
            return hasAge != null && hasAge;
        }

        public Boolean isHasFinishOrderNum() {
            return hasFinishOrderNum != null && hasFinishOrderNum;
        }

        public Boolean isHasQuoteCategory() {
            return hasQuoteCategory != null && hasQuoteCategory;
        }

        public Boolean isHasServiceSkill() {
            return hasServiceSkill != null && hasServiceSkill;
        }

        public String getNameStatus() {
            return nameStatus;
        }

        public String getNameStatusMsg() {
            return nameStatusMsg;
        }

        public Integer getQuoteNum() {
            return quoteNum == null ? 0 : quoteNum;
        }

        public Double getRange() {
            // The 0 is promoted to double, so an unset range returns 0.0 as a Double.
            return range == null ? 0 : range;
        }

        public String getStatus() {
            // May return null, unlike the numeric and Boolean getters.
            return status;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setDisplay(Boolean display) {
            this.display = display;
        }

        public void setFinishAutoOrderNum(Integer finishAutoOrderNum) {
            this.finishAutoOrderNum = finishAutoOrderNum;
        }

        public void setFinishedOrderNum(Integer finishedOrderNum) {
            this.finishedOrderNum = finishedOrderNum;
        }

        public void setHasAddress(Boolean hasAddress) {
            this.hasAddress = hasAddress;
        }

        public void setHasAge(Boolean hasAge) {
            this.hasAge = hasAge;
        }

        public void setHasFinishOrderNum(Boolean hasFinishOrderNum) {
            this.hasFinishOrderNum = hasFinishOrderNum;
        }

        public void setHasQuoteCategory(Boolean hasQuoteCategory) {
            this.hasQuoteCategory = hasQuoteCategory;
        }

        public void setHasServiceSkill(Boolean hasServiceSkill) {
            this.hasServiceSkill = hasServiceSkill;
        }

        public void setNameStatus(String nameStatus) {
            this.nameStatus = nameStatus;
        }

        public void setNameStatusMsg(String nameStatusMsg) {
            this.nameStatusMsg = nameStatusMsg;
        }

        public void setQuoteNum(Integer quoteNum) {
            this.quoteNum = quoteNum;
        }

        public void setRange(Double range) {
            this.range = range;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }
    }
}
