/*
 * Wraps one withdrawal record in a BaseBean subclass: the nested Payload holds an amount, channel,
 * date, result, failure reason and payment-info id, set and read through plain accessors.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class WorkerWithdrawBean extends BaseBean {

    private Payload payload;

    public Payload getPayload() {
        return payload;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    /**
     * Every field is a String or Double, both serializable, so default Java serialization covers
     * the whole payload without custom readObject or writeObject methods.
     */
    public static class Payload implements Serializable {

        private Double amount;
        private String failureReason;
        private String paymentInfoId;
        private String result;
        private String withdrawChannel;
        private String withdrawDate;

        public Double getAmount() {
            // A null amount is returned as 0.0. The other getters return their fields exactly as
            // set, so a null failureReason or result reaches callers unchanged.
            return amount == null ? 0D : amount;
        }

        public String getFailureReason() {
            return failureReason;
        }

        public String getPaymentInfoId() {
            return paymentInfoId;
        }

        public String getResult() {
            return result;
        }

        public String getWithdrawChannel() {
            return withdrawChannel;
        }

        public String getWithdrawDate() {
            return withdrawDate;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setFailureReason(String failureReason) {
            this.failureReason = failureReason;
        }

        public void setPaymentInfoId(String paymentInfoId) {
            this.paymentInfoId = paymentInfoId;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setWithdrawChannel(String withdrawChannel) {
            this.withdrawChannel = withdrawChannel;
        }

        public void setWithdrawDate(String withdrawDate) {
            this.withdrawDate = withdrawDate;
        }
    }
}
