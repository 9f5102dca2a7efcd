/*
 * Models the result of a cancellation check. The BaseBean subclass holds a PayloadBean with a
 * requirement flag, a list of pending item strings and a WorkerLastSettlementOrderBean with a
 * pay-order id and remaining days. Fields are boxed, so an absent value stays null inside the
 * object. The flag getter and the day-count getter turn null into false and 0.
 */
package quaralix.esaipay.com.app.bean.account;

import java.util.List;

import quaralix.esaipay.com.app.bean.BaseBean;

public class CheckCancelAccountBean extends BaseBean {

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private Boolean meetRequirements;
        private WorkerLastSettlementOrderBean workerLastSettlementOrder;
        private List<String> waitForHandledItems;

        public List<String> getWaitForHandledItems() {
            return waitForHandledItems;
        }

        public WorkerLastSettlementOrderBean getWorkerLastSettlementOrder() {
            return workerLastSettlementOrder;
        }

        /**
         * Returns false when the flag was never set, so the result can go straight into a
         * condition without a null check even though the declared return type is Boolean.
         */
        public Boolean isMeetRequirements() {
            return meetRequirements != null && meetRequirements;
        }

        public void setMeetRequirements(Boolean meetRequirements) {
            this.meetRequirements = meetRequirements;
        }

        public void setWaitForHandledItems(List<String> waitForHandledItems) {
            this.waitForHandledItems = waitForHandledItems;
        }

        public void setWorkerLastSettlementOrder(WorkerLastSettlementOrderBean workerLastSettlementOrder) {
            this.workerLastSettlementOrder = workerLastSettlementOrder;
        }

        public static class WorkerLastSettlementOrderBean {

            private String payOrderId;
            private Integer remainingDays;

            public String getPayOrderId() {
                return payOrderId;
            }

            public Integer getRemainingDays() {
                // A null day count reads as 0, so a missing value cannot be told apart from zero
                // remaining days.
                return remainingDays == null? 0 : remainingDays;
            }

            public void setPayOrderId(String payOrderId) {
                this.payOrderId = payOrderId;
            }

            public void setRemainingDays(Integer remainingDays) {
                this.remainingDays = remainingDays;
            }
        }
    }
}
