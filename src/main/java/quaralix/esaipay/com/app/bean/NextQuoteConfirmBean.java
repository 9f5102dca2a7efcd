package quaralix.esaipay.com.app.bean;

/**
 * One line of the quote confirmation: a label ("我的报价：", "垫付运费：") and its amount in yuan.
 */
public class NextQuoteConfirmBean {
    private final String title;
    private final double amount;

    public NextQuoteConfirmBean(String title, double amount) {
        this.title = title;
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public double getAmount() {
        return amount;
    }

    /** The same amount, under the name PriceAdapter reads. */
    public double getPrice() {
        return amount;
    }
}
