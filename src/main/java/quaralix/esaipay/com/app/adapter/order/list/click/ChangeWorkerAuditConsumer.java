/*
 * RxJava Consumer that opens ChangeWorkerAuditActivity for the captured order, passing its pay
 * order id under "pay_order_id". The emitted value is ignored, so every emission from the stream
 * it is subscribed to triggers the same navigation.
 */
package quaralix.esaipay.com.app.adapter.order.list.click;

import android.content.Intent;

import io.reactivex.functions.Consumer;

import quaralix.esaipay.com.app.adapter.order.list.ReceivedOrderListAdapter;
import quaralix.esaipay.com.app.bean.order_list.ReceivedOrderBean;
import quaralix.esaipay.com.app.ui.activity.change_worker.ChangeWorkerAuditActivity;

public final class ChangeWorkerAuditConsumer implements Consumer {
    public final ReceivedOrderListAdapter adapter;
    public final ReceivedOrderBean order;

    @Override
    public final void accept(Object obj) {
        ReceivedOrderBean bean = this.order;
        // The adapter's context both builds the intent and starts the activity.
        Intent intent = new Intent(adapter.mContext, ChangeWorkerAuditActivity.class);
        intent.putExtra("pay_order_id", bean.getPayOrderId());
        adapter.mContext.startActivity(intent);
    }

    public ChangeWorkerAuditConsumer(ReceivedOrderListAdapter adapter2, ReceivedOrderBean changeWorkerAudit) {
        this.adapter = adapter2;
        this.order = changeWorkerAudit;
    }
}
