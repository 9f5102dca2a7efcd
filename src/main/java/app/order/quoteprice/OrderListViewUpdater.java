/*
 * Static handlers that each take a QuotedPriceOrderView first, followed by a payload and the flags
 * of a view callback. Their bodies never touch the view, so calling any of them changes nothing on
 * screen.
 */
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

    public static void showAfterSaleRefundCount(QuotedPriceOrderView view, GetAfterSaleRefundCount getAfterSaleRefundCount) {
    }

    /**
     * Has the same payload and success flag as the view's default showFixedPriceOrders.
     */
    public static void showFixedPriceOrders(QuotedPriceOrderView view, FixedPriceOrderCategoriesBean fixedPriceOrderCategoriesBean, boolean success) {
    }

    public static void showLoadError(QuotedPriceOrderView view, BaseErrorBean baseErrorBean, boolean pullToRefresh) {
    }

    /**
     * The pullToRefresh and linkageLoadType parameters mirror the view's showPendingOrders and
     * showMorePendingOrders signatures.
     */
    public static void showPendingOrdersLoaded(QuotedPriceOrderView view, PendingOrderListBean pendingOrderListBean, boolean pullToRefresh, int linkageLoadType) {
    }

    public static void showQuoteOrders(QuotedPriceOrderView view, QuoteOrderCategoriesBean quoteOrderCategoriesBean, boolean success) {
    }

    public static void showRefreshError(QuotedPriceOrderView view, BaseErrorBean baseErrorBean, boolean pullToRefresh) {
    }

    /**
     * Takes the same arguments as showPendingOrdersLoaded, including the list bean, pullToRefresh
     * and linkageLoadType.
     */
    public static void showPendingOrdersRefreshed(QuotedPriceOrderView view, PendingOrderListBean pendingOrderListBean, boolean pullToRefresh, int linkageLoadType) {
    }
}
