/*
 * Carries one quoted item: a good id, a quantity, a quote amount, a service code and a worker
 * price, set by the caller and read back through getters. It has no parent type and no nested
 * beans.
 */
package quaralix.esaipay.com.app.bean;

public class PostAutoQuoteCategoryParam {
    private String  goodId;
    /**
     * Primitive int, so it stays 0 if setGoodNum is never called.
     */
    private int     goodNum;
    /**
     * The amount and the worker price are strings that pass through without conversion or
     * checking.
     */
    private String  quoteAmount;
    private String  serviceCode;
    private String  workerPrice;

    public String getGoodId() {
        return goodId;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public String getQuoteAmount() {
        return quoteAmount;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getWorkerPrice() {
        return workerPrice;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public void setQuoteAmount(String quoteAmount) {
        this.quoteAmount = quoteAmount;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setWorkerPrice(String workerPrice) {
        this.workerPrice = workerPrice;
    }
}
