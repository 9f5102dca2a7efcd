/*
 * Opens OrderFeedbackActivity for one pending order when clicked, passing the order's pay order id
 * and launching from the adapter's context.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import quaralix.esaipay.com.app.adapter.WaitingForOrderAdapter;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderListBean;
import quaralix.esaipay.com.app.ui.activity.order.OrderFeedbackActivity;

public final class OrderFeedbackClickListener implements View.OnClickListener {
    public final WaitingForOrderAdapter adapter;
    public final PendingOrderListBean.PayloadBean.ElementListBean bean;

    public OrderFeedbackClickListener(WaitingForOrderAdapter adapter, PendingOrderListBean.PayloadBean.ElementListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(adapter.mContext, OrderFeedbackActivity.class);
        // DeductionDetailClickListener uses this same key for a pay order id, and receivers look
        // it up by this exact string.
        intent.putExtra("extra_name_payOrderId", bean.getPayOrderId());
        adapter.mContext.startActivity(intent);
    }
}
