/*
 * Request parameters for binding a bank card: cardholder, card number, bank info id, opening bank
 * and reserved mobile. It is set in one go by the constructor and can be changed later through
 * setters. It implements Serializable, so it can be passed through Java serialization as a whole.
 */
package quaralix.esaipay.com.app.bean.withdraw;

import java.io.Serializable;

public class PostBindBankCardParamsBean implements Serializable {
    private String bankCardNumber;
    
    private String bankInfoId;
    
    private String cardholder;
    
    private String openingBank;
    
    private String reservedMobile;
    
    /**
     * The arguments come in a different order from the fields (cardholder first). Because all five
     * are strings, swapping two of them at a call site still compiles and silently stores the
     * wrong values, so keep callers in this order.
     */
    public PostBindBankCardParamsBean(String cardholder, String bankCardNumber, String bankInfoId, String openingBank, String reservedMobile) {
        this.cardholder = cardholder;
        this.bankCardNumber = bankCardNumber;
        this.bankInfoId = bankInfoId;
        this.openingBank = openingBank;
        this.reservedMobile = reservedMobile;
    }
    
    public String getBankCardNumber() {
        return bankCardNumber;
    }
    
    public String getBankInfoId() {
        return bankInfoId;
    }
    
    public String getCardholder() {
        return cardholder;
    }
    
    public String getOpeningBank() {
        return openingBank;
    }
    
    public String getReservedMobile() {
        return reservedMobile;
    }
    
    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }
    
    public void setBankInfoId(String bankInfoId) {
        this.bankInfoId = bankInfoId;
    }
    
    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }
    
    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }
    
    public void setReservedMobile(String reservedMobile) {
        this.reservedMobile = reservedMobile;
    }
}
