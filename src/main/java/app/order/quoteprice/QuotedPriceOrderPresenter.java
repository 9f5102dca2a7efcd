/*
 * Presenter contract for the waiting-order lists. It covers paged list loading with province, city
 * and sort filters, taking an order, penalty lookup and clearing, the after-sale refund count, and
 * feedback submission.
 */
package app.order.quoteprice;

import java.util.List;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface QuotedPriceOrderPresenter extends BasePresenter {
    void loadCompletedOrders();

    void loadFixedPriceOrders();

    void clearPenaltyState();

    void getAfterSaleRefundCount();

    void getReceivingOrder(String payOrderId, String redPacketID, String source);

    void getWaitHandleTraderPenalties();

    /**
     * The pending-order load takes the same paging and filter arguments as loadQuoteOrderList,
     * plus an orderType filter.
     */
    void loadPendingOrderList(boolean showLoading, int pageIndex, String province, List<String> city, String orderByAsc, String orderName, String orderType);

    void loadQuoteOrderList(boolean showLoading, int pageIndex, String province, List<String> city, String orderByAsc, String orderName);

    void loadPendingOrders();

    void submitFeedback(String content, String oderId);
}
