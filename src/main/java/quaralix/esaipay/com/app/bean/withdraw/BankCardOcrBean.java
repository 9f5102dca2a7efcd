/*
 * Response wrapper whose shared fields come from BaseBean and whose data sits in one nested
 * payload: the card number read from an image, plus the matching bank's info id and name. Callers
 * reach the values through getPayload(), which is null until set.
 */
package quaralix.esaipay.com.app.bean.withdraw;

import quaralix.esaipay.com.app.bean.BaseBean;

public class BankCardOcrBean extends BaseBean {
    private PayloadBean payload;
    
    public PayloadBean getPayload() {
        return payload;
    }
    
    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }
    
    /**
     * Static nested class, so it can be created and filled without an outer BankCardOcrBean.
     */
    public static class PayloadBean {
        private String bankCardNumber;
        
        private String bankInfoId;
        
        private String bankName;
        
        public String getBankCardNumber() {
            return bankCardNumber;
        }
        
        public String getBankInfoId() {
            return bankInfoId;
        }
        
        public String getBankName() {
            return bankName;
        }
        
        public void setBankCardNumber(String bankCardNumber) {
            this.bankCardNumber = bankCardNumber;
        }
        
        public void setBankInfoId(String bankInfoId) {
            this.bankInfoId = bankInfoId;
        }
        
        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
