/*
 * Response wrapper whose data sits in a nested payload with usable and withdrawable balances, a
 * remark and a list of description lines. The two balance getters turn a missing value into zero,
 * while the setters still accept null, so callers reading through the getters never get null for a
 * balance.
 */
package quaralix.esaipay.com.app.bean.withdraw;

import java.util.List;

import quaralix.esaipay.com.app.bean.BaseBean;

public class PingAnBalanceBean extends BaseBean {
    private PayloadBean payload;
    
    public PayloadBean getPayload() {
        return payload;
    }
    
    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }
    
    public static class PayloadBean {
        private Double canUseBalance;
        
        private Double canWithdrawBalance;
        
        private String remark;
        
        private List<String> withdrawDesc;
        
        /**
         * Null becomes 0.0, and any other value is unboxed and boxed again as a new Double. With
         * nothing set it gives 0.0, and with 12.5 set it gives 12.5. Callers therefore cannot tell
         * "not sent" from a real zero.
         */
        public Double getCanUseBalance() {
            return (this.canUseBalance == null) ? Double.valueOf(0.0D) : this.canUseBalance.doubleValue();
        }
        
        /**
         * Same null-to-zero rule as getCanUseBalance, kept separate because the withdrawable
         * amount is its own field.
         */
        public Double getCanWithdrawBalance() {
            return (this.canWithdrawBalance == null) ? Double.valueOf(0.0D) : this.canWithdrawBalance.doubleValue();
        }
        
        public String getRemark() {
            return remark;
        }
        
        /**
         * Returned as stored, with no null guard, unlike the balances, so callers must handle a
         * null list.
         */
        public List<String> getWithdrawDesc() {
            return withdrawDesc;
        }
        
        public void setCanUseBalance(Double canUseBalance) {
            this.canUseBalance = canUseBalance;
        }
        
        public void setCanWithdrawBalance(Double canWithdrawBalance) {
            this.canWithdrawBalance = canWithdrawBalance;
        }
        
        public void setRemark(String remark) {
            this.remark = remark;
        }
        
        public void setWithdrawDesc(List<String> withdrawDesc) {
            this.withdrawDesc = withdrawDesc;
        }
    }
}
