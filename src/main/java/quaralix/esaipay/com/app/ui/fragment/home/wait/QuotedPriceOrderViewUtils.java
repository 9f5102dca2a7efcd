package quaralix.esaipay.com.app.ui.fragment.home.wait;

import app.order.quoteprice.QuotedPriceOrderView;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderListBean;
import quaralix.esaipay.com.app.bean.order_list.QuoteOrderCategoriesBean;

/**
 * Default bodies of the QuotedPriceOrderView callbacks a list does not use: the fixed-price list
 * has no quote categories and no second pending list, so these do nothing.
 */
public final class QuotedPriceOrderViewUtils {

    private QuotedPriceOrderViewUtils() {
    }

    public static void showMorePendingOrders(QuotedPriceOrderView view, PendingOrderListBean result,
                                             boolean isRefresh, int payOrderCount) {
    }

    public static void showQuoteOrderError(QuotedPriceOrderView view, BaseErrorBean error, boolean isRefresh) {
    }

    public static void showQuoteOrders(QuotedPriceOrderView view, QuoteOrderCategoriesBean result,
                                       boolean isRefresh) {
    }
}
