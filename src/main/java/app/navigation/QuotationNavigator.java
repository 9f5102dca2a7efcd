/*
 * Static method taking a QuotationRouter, a description and an amount; its empty body has no
 * effect.
 */
package app.navigation;

import quaralix.esaipay.com.app.router.QuotationRouter;

public final class QuotationNavigator {
    public static void navigateToQuotation(QuotationRouter quotationRouter, String desc, double money) {
    }
}
