/*
 * Callback interface that reports a selected service item as a double amount.
 */
package quaralix.esaipay.com.app.router;

public interface AddServiceItemRouter {
    void onSelectedServiceItem(double amount);
}
