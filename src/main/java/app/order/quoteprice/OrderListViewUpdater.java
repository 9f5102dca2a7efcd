package app.order.quoteprice;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.bean.GetAfterSaleRefundCount;
import quaralix.esaipay.com.app.bean.order_list.FixedPriceOrderCategoriesBean;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderListBean;
import quaralix.esaipay.com.app.bean.order_list.QuoteOrderCategoriesBean;

/**
 * Empty default handlers for QuotedPriceOrderView callbacks.
 */
public final class OrderListViewUpdater {

    /**
     * Each of these takes the view first and ignores every argument. Calling one never changes the
     * view.
     */
    public static void showAfterSaleRefundCount(QuotedPriceOrderView view, GetAfterSaleRefundCount b) {
    }

    public static void showFixedPriceOrders(QuotedPriceOrderView view, FixedPriceOrderCategoriesBean mergeQualifiedWorkerMineSiteBean, boolean z) {
    }

    /**
     * Load and refresh errors both end here unhandled, so callers get no error display through
     * these helpers.
     */
    public static void showLoadError(QuotedPriceOrderView view, BaseErrorBean baseErrorBean, boolean z) {
    }

    public static void showPendingOrdersLoaded(QuotedPriceOrderView view, PendingOrderListBean pendingOrderListBean, boolean z, int i) {
    }

    public static void showQuoteOrders(QuotedPriceOrderView view, QuoteOrderCategoriesBean b2, boolean z) {
    }

    public static void showRefreshError(QuotedPriceOrderView view, BaseErrorBean baseErrorBean, boolean z) {
    }

    public static void showPendingOrdersRefreshed(QuotedPriceOrderView view, PendingOrderListBean b, boolean z, int i) {
    }
}
