/*
 * Carries a locksmith's auto-receive detail view in a nested PayloadBean. Only the getters of
 * boxed fields add behavior: a null hasBalance or hasFinishOrderNum reads as false, and a null
 * finishAutoOrderNum reads as 10. Primitive fields read as false or 0 when never set.
 */
package quaralix.esaipay.com.app.bean.auto_grab_order;

import quaralix.esaipay.com.app.bean.BaseBean;

public class AutoReceiveOrderInfoDetailBean extends BaseBean {

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {
        private boolean display;
        private String statusMsg;
        /**
         * Primitive int, so an unset count reads as 0 rather than null, unlike finishAutoOrderNum.
         */
        private int locksmithFinishedOrderNum;
        private String nameStatusMsg;
        private boolean hasSuccess;
        private boolean hasAge;
        private Boolean hasBalance;
        private Boolean hasFinishOrderNum;
        /**
         * Typed as Object here, unlike the String succeedOrderId in AutoReceiveOrderInfoBean, so
         * callers must handle whatever value type was stored.
         */
        private Object succeedOrderId;
        /**
         * getFinishAutoOrderNum returns 10 only when this is null and returns any stored value,
         * including 0, unchanged. So setFinishAutoOrderNum(null) reads back 10, while
         * setFinishAutoOrderNum(0) reads back 0.
         */
        private Integer finishAutoOrderNum;

        public Integer getFinishAutoOrderNum() {
            return finishAutoOrderNum == null ? 10 : finishAutoOrderNum;
        }

        public void setFinishAutoOrderNum(Integer finishAutoOrderNum) {
            this.finishAutoOrderNum = finishAutoOrderNum;
        }

        /**
         * The returned Boolean is never null, so unboxing it in a condition cannot throw.
         */
        public Boolean isHasFinishOrderNum() {
            return hasFinishOrderNum == null ? false : hasFinishOrderNum;
        }

        public void setHasFinishOrderNum(Boolean hasFinishOrderNum) {
            this.hasFinishOrderNum = hasFinishOrderNum;
        }

        public boolean isDisplay() {
            return display;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

        public int getLocksmithFinishedOrderNum() {
            return locksmithFinishedOrderNum;
        }

        public void setLocksmithFinishedOrderNum(int locksmithFinishedOrderNum) {
            this.locksmithFinishedOrderNum = locksmithFinishedOrderNum;
        }

        public String getNameStatusMsg() {
            return nameStatusMsg;
        }

        public void setNameStatusMsg(String nameStatusMsg) {
            this.nameStatusMsg = nameStatusMsg;
        }

        public boolean isHasSuccess() {
            return hasSuccess;
        }

        public void setHasSuccess(boolean hasSuccess) {
            this.hasSuccess = hasSuccess;
        }

        public Boolean isHasBalance() {
            return hasBalance == null ? false : hasBalance;
        }

        public void setHasBalance(Boolean hasBalance) {
            this.hasBalance = hasBalance;
        }

        public boolean isHasAge() {
            return hasAge;
        }

        public void setHasAge(boolean hasAge) {
            this.hasAge = hasAge;
        }

        public Object getSucceedOrderId() {
            return succeedOrderId;
        }

        public void setSucceedOrderId(Object succeedOrderId) {
            this.succeedOrderId = succeedOrderId;
        }
    }
}
