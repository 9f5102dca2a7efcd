/*
 * Holds an account summary in a BaseBean subclass: the nested PayloadBean carries three balances
 * and two flags. Every getter maps a missing value to a default, 0.0 for each balance and false
 * for each flag. Callers therefore receive no nulls from the payload, even though the boxed fields
 * themselves may be null.
 */
package quaralix.esaipay.com.app.bean.account;

import quaralix.esaipay.com.app.bean.BaseBean;

public class MyAccountBean extends BaseBean{

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private Double balance;
        private Boolean hasShowCash;
        private Boolean isIdentityAuth;
        private Double pingAnBalance;
        private Double walletBalance;

        public Double getBalance() {
            return balance == null ? 0D : balance;
        }

        public Boolean getHasShowCash() {
            // Boolean.TRUE.equals treats both null and false as false, which gives the same result
            // as the null check in isIsIdentityAuth.
            return Boolean.TRUE.equals(hasShowCash);
        }

        public Double getPingAnBalance() {
            return pingAnBalance == null ? 0D : pingAnBalance;
        }

        public Double getWalletBalance() {
            return walletBalance == null ? 0D : walletBalance;
        }

        public Boolean isIsIdentityAuth() {
            return isIdentityAuth != null && isIdentityAuth;
        }

        public void setBalance(Double balance) {
            this.balance = balance;
        }

        public void setHasShowCash(Boolean hasShowCash) {
            this.hasShowCash = hasShowCash;
        }

        public void setIsIdentityAuth(Boolean isIdentityAuth) {
            this.isIdentityAuth = isIdentityAuth;
        }

        public void setPingAnBalance(Double pingAnBalance) {
            this.pingAnBalance = pingAnBalance;
        }

        public void setWalletBalance(Double walletBalance) {
            this.walletBalance = walletBalance;
        }
    }
}
