/*
 * Callbacks a presenter uses to push waiting-order results to a list screen: order lists,
 * penalties, appeal status, take-order results and person info. Every view must implement the
 * abstract methods. The default methods have empty bodies, so a screen overrides only the error
 * and category callbacks it needs.
 */
package app.order.quoteprice;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetAfterSaleRefundCount;
import quaralix.esaipay.com.app.bean.OrderReceivingByPayOrderID;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.bean.PersonInfoCompletedBean;
import quaralix.esaipay.com.app.bean.WaitHandleRepairOrder;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.order_list.FixedPriceOrderCategoriesBean;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderListBean;
import quaralix.esaipay.com.app.bean.order_list.QuoteOrderCategoriesBean;

public interface QuotedPriceOrderView extends BaseView {
    /**
     * The empty default lets views that show no refund count skip this callback.
     */
    default void showAfterSaleRefundCount(GetAfterSaleRefundCount getAfterSaleRefundCount) {
    }

    void showAppealStatus(PenaltyAppealStatusBean penaltyAppealStatusBean, String debtID);

    default void showCancelError(BaseErrorBean baseErrorBean, boolean pullToRefresh) {
    }

    default void showCompleteError(BaseErrorBean baseErrorBean, boolean pullToRefresh) {
    }

    void showEmptyState();

    /**
     * Unlike the cancel and complete error callbacks, this one takes no boolean flag.
     */
    // A failed take-order request. The quoted list handles it as showPenaltiesError and the
    // fixed-price list as showPenaltyCheckError; each list overrides one of the two.
    default void showActionError(BaseErrorBean baseErrorBean) {
        // Both hooks are called in this order. A view overriding neither silently drops the error,
        // and one overriding both handles it twice.
        showPenaltiesError(baseErrorBean);
        showPenaltyCheckError(baseErrorBean);
    }

    default void showPenaltiesError(BaseErrorBean baseErrorBean) {
    }

    default void showPenaltyCheckError(BaseErrorBean baseErrorBean) {
    }

    default void showQuoteOrderError(BaseErrorBean baseErrorBean, boolean isRefresh) {
    }

    default void showFixedPriceOrders(FixedPriceOrderCategoriesBean fixedPriceOrderCategoriesBean, boolean success) {
    }

    /**
     * Takes the same list bean and flags as showPendingOrders.
     */
    void showMorePendingOrders(PendingOrderListBean pendingOrderListBean, boolean pullToRefresh, int linkageLoadType);

    void showPayloadResult(PayloadAsBooleanBean payloadAsBooleanBean);

    void showPendingOrders(PendingOrderListBean pendingOrderListBean, boolean pullToRefresh, int linkageLoadType);

    void showPersonInfo(PersonInfoCompletedBean personInfoCompletedBean);

    /**
     * Both the quote list and the fixed-price list pass a success flag with their categories bean.
     * showFixedPriceOrders has an empty default, but every view must implement this one.
     */
    void showQuoteOrderList(QuoteOrderCategoriesBean quoteOrderCategoriesBean, boolean success);

    void showReceivingOrder(OrderReceivingByPayOrderID orderReceivingByPayOrderID);

    void showRepairOrder(WaitHandleRepairOrder waitHandleRepairOrder);

    void showTraderPenalties(WaitHandleTraderPenaltiesBean waitHandleTraderPenaltiesBean);
}
