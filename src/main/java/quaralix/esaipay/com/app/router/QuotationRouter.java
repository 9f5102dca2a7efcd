/*
 * Callback interface submitting a quotation as a String description and a double money amount.
 */
package quaralix.esaipay.com.app.router;

public interface QuotationRouter {
    void onSubmitQuotation(String desc, double money);
}
