/*
 * Models an account-cancellation response in three nested levels. The BaseBean subclass holds a
 * PayloadBean with a success flag and a CheckResultBean. That check result reports whether
 * requirements are met, lists pending item strings and holds a last-settlement-order value typed
 * as Object. Both flags are primitive booleans, so an unset flag reads as false rather than null.
 */
package quaralix.esaipay.com.app.bean.account;

import java.util.List;

import quaralix.esaipay.com.app.bean.BaseBean;

public class CancelAccountBean extends BaseBean {

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private CheckResultBean checkResult;
        private boolean success;

        public CheckResultBean getCheckResult() {
            return checkResult;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setCheckResult(CheckResultBean checkResult) {
            this.checkResult = checkResult;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public static class CheckResultBean {

            private boolean meetRequirements;
            /**
             * Held as Object rather than a typed bean, so its structure is left to whoever reads
             * it; CheckCancelAccountBean models a field of the same name with a payOrderId and
             * remainingDays.
             */
            private Object workerLastSettlementOrder;
            private List<String> waitForHandledItems;

            public List<String> getWaitForHandledItems() {
                return waitForHandledItems;
            }

            public Object getWorkerLastSettlementOrder() {
                return workerLastSettlementOrder;
            }

            public boolean isMeetRequirements() {
                return meetRequirements;
            }

            public void setMeetRequirements(boolean meetRequirements) {
                this.meetRequirements = meetRequirements;
            }


            public void setWaitForHandledItems(List<String> waitForHandledItems) {
                this.waitForHandledItems = waitForHandledItems;
            }

            public void setWorkerLastSettlementOrder(Object workerLastSettlementOrder) {
                this.workerLastSettlementOrder = workerLastSettlementOrder;
            }
        }
    }
}
