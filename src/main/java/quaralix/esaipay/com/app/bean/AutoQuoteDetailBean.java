/*
 * Wraps one PayloadBean of three counts, a range, six Boolean flags, and two status strings each
 * paired with a message string. Every Integer getter turns null into 0 and every Boolean getter
 * turns null into false, so those reads never return null. The four String getters return the
 * field as stored. Boolean accessors use an is-prefix, and only setDisplay takes a primitive
 * boolean.
 */
package quaralix.esaipay.com.app.bean;

public class AutoQuoteDetailBean extends BaseBean {


    /**
     * payload : {"display":true,"finishAutoOrderNum":0,"finishedOrderNum":0,"hasAddress":true,"hasAge":true,"hasFinishOrderNum":true,"hasQuoteCategory":true,"hasServiceSkill":true,"nameStatus":"string","nameStatusMsg":"string","quoteNum":0,"range":0,"status":"string","statusMsg":"string"}
     */

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {
        /**
         * display : true
         * finishAutoOrderNum : 0
         * finishedOrderNum : 0
         * hasAddress : true
         * hasAge : true
         * hasFinishOrderNum : true
         * hasQuoteCategory : true
         * hasServiceSkill : true
         * nameStatus : string
         * nameStatusMsg : string
         * quoteNum : 0
         * range : 0
         * status : string
         * statusMsg : string
         */

        private Boolean display;
        private Integer finishAutoOrderNum;
        private Integer finishedOrderNum;
        private Boolean hasAddress;
        private Boolean hasAge;
        private Boolean hasFinishOrderNum;
        private Boolean hasQuoteCategory;
        private Boolean hasServiceSkill;
        private String nameStatus;
        private String nameStatusMsg;
        private Integer quoteNum;
        private Integer range;
        private String status;
        private String statusMsg;

        /**
         * Each count getter unboxes through the ternary, so a payload without finishAutoOrderNum
         * yields 0 here.
         */
        public Integer getFinishAutoOrderNum() {
            return null == finishAutoOrderNum ? 0 : finishAutoOrderNum;
        }

        public Integer getFinishedOrderNum() {
            return null == finishedOrderNum ? 0 : finishedOrderNum;
        }

        public String getNameStatus() {
            return nameStatus;
        }

        public String getNameStatusMsg() {
            return nameStatusMsg;
        }

        public Integer getQuoteNum() {
            return null == quoteNum ? 0 : quoteNum;
        }

        /**
         * Defaults to 0 like the counts, so a 0 here cannot be told apart from an absent field.
         */
        public Integer getRange() {
            return null == range ? 0 : range;
        }

        /**
         * status and statusMsg, like nameStatus and nameStatusMsg, are independent strings;
         * nothing here derives a message from its code, and both stay null if absent.
         */
        public String getStatus() {
            return status;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        /**
         * Null means false, so a source that omits display reads the same as one that sends false.
         */
        public Boolean isDisplay() {
            return null == display ? false : display;
        }

        public Boolean isHasAddress() {
            return null == hasAddress ? false : hasAddress;
        }

        public Boolean isHasAge() {
            return null == hasAge ? false : hasAge;
        }

        /**
         * Separate from finishedOrderNum; neither getter consults the other, so a count above 0
         * can sit beside a false flag.
         */
        public Boolean isHasFinishOrderNum() {
            return null == hasFinishOrderNum ? false : hasFinishOrderNum;
        }

        public Boolean isHasQuoteCategory() {
            return null == hasQuoteCategory ? false : hasQuoteCategory;
        }

        public Boolean isHasServiceSkill() {
            return null == hasServiceSkill ? false : hasServiceSkill;
        }

        /**
         * Takes a primitive that is autoboxed on store, so this setter can never set display back
         * to null, while the boxed setters can.
         */
        public void setDisplay(boolean display) {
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

        public void setRange(Integer range) {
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
