/*
 * Opens OrderFeedbackActivity for the captured order, passing its pay order id under
 * "extra_name_payOrderId". The adapter's context is used both to build the intent and to start it.
 */
package quaralix.esaipay.com.app.adapter.order.list.click;

import android.content.Intent;
import android.view.View;

import quaralix.esaipay.com.app.adapter.order.list.ReceivedOrderListAdapter;
import quaralix.esaipay.com.app.bean.order_list.ReceivedOrderBean;
import quaralix.esaipay.com.app.ui.activity.order.OrderFeedbackActivity;

public final class OrderFeedbackClick implements View.OnClickListener {
    public final ReceivedOrderListAdapter adapter;
    public final ReceivedOrderBean order;

    @Override
    public final void onClick(View view) {
        // The order is fixed when the listener is created, so a rebound row needs a new listener
        // to point at another order.
        ReceivedOrderBean orderFeedback = this.order;
        Intent intent = new Intent(adapter.mContext, OrderFeedbackActivity.class);
        intent.putExtra("extra_name_payOrderId", orderFeedback.getPayOrderId());
        adapter.mContext.startActivity(intent);
    }

    public OrderFeedbackClick(ReceivedOrderListAdapter adapter2, ReceivedOrderBean orderFeedback) {
        this.adapter = adapter2;
        this.order = orderFeedback;
    }
}
