/*
 * RxJava Consumer called once for each click event that passes the upstream throttling. The event
 * object is ignored; only the row item is used.
 */
package quaralix.esaipay.com.app.listener;

import android.content.Intent;

import io.reactivex.functions.Consumer;
import quaralix.esaipay.com.app.adapter.SeachAdapter;
import quaralix.esaipay.com.app.bean.SearchOrderList;
import quaralix.esaipay.com.app.ui.activity.change_worker.ChangeWorkerAuditActivity;

/**
 * "转单" row (throttled clicks): opens the change-worker audit for the row's pay order id.
 */
public class ThrottleClickListener implements Consumer<Object> {
    public final SeachAdapter adapter;
    public final SearchOrderList.ItemsBean item;

    public ThrottleClickListener(SeachAdapter adapter, SearchOrderList.ItemsBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void accept(Object click) {
        // Uses the adapter's context rather than a view's, because a Consumer receives no view.
        Intent intent = new Intent(adapter.mContext, ChangeWorkerAuditActivity.class);
        // The key is "pay_order_id", not the "Id" that other row listeners use, so the audit
        // screen must read this exact key.
        intent.putExtra("pay_order_id", item.getPayOrderID());
        adapter.mContext.startActivity(intent);
    }
}
