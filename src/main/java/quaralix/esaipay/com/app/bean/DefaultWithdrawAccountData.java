/*
 * Mutable holder for a result code, a message, a timestamp string and one nested PayloadBean
 * describing a withdrawal account through bank, alipay and weChat fields. It declares code and msg
 * itself rather than inheriting them. Every accessor reads or writes its field directly, with no
 * defaults, checks or conversions, so absent values stay null.
 */
package quaralix.esaipay.com.app.bean;

public class DefaultWithdrawAccountData {

    /**
     * Kept as a String here, so any check of the result code must compare strings, not integers.
     */
    private String code;
    private String msg;
    private PayloadBean payload;
    /**
     * Stored as given; nothing here parses it as a date or time.
     */
    private String responseAt;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public String getResponseAt() {
        return responseAt;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public void setResponseAt(String responseAt) {
        this.responseAt = responseAt;
    }

    /**
     * Nested account record; its setters accept null, and its getters return null for any field
     * never set.
     */
    public static class PayloadBean {

        /**
         * The alipay, weChat and validStatus fields are declared Object, so any value type can be
         * stored and a caller must check with instanceof before casting, while the bank fields are
         * typed as String.
         */
        private Object alipayAccount;
        private Object alipayAccountName;
        private String bank;
        private String bankAccount;
        private String bankAccountName;
        private String bankId;
        private String realName;
        private Object validStatus;
        private Object weChatAccount;
        private Object weChatAccountName;
        /**
         * Kept as a String; no set of allowed values is enforced here.
         */
        private String withdrawAccountType;

        public Object getAlipayAccount() {
            return alipayAccount;
        }

        public Object getAlipayAccountName() {
            return alipayAccountName;
        }

        public String getBank() {
            return bank;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getBankAccountName() {
            return bankAccountName;
        }

        public String getBankId() {
            return bankId;
        }

        public String getRealName() {
            return realName;
        }

        /**
         * Returned as-is and may be null if never set, so check both null and type before reading
         * it.
         */
        public Object getValidStatus() {
            return validStatus;
        }

        public Object getWeChatAccount() {
            return weChatAccount;
        }

        public Object getWeChatAccountName() {
            return weChatAccountName;
        }

        public String getWithdrawAccountType() {
            return withdrawAccountType;
        }

        public void setAlipayAccount(Object alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        public void setAlipayAccountName(Object alipayAccountName) {
            this.alipayAccountName = alipayAccountName;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setBankAccountName(String bankAccountName) {
            this.bankAccountName = bankAccountName;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setValidStatus(Object validStatus) {
            this.validStatus = validStatus;
        }

        public void setWeChatAccount(Object weChatAccount) {
            this.weChatAccount = weChatAccount;
        }

        public void setWeChatAccountName(Object weChatAccountName) {
            this.weChatAccountName = weChatAccountName;
        }

        public void setWithdrawAccountType(String withdrawAccountType) {
            this.withdrawAccountType = withdrawAccountType;
        }
    }
}
