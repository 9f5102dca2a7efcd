/*
 * Acts as an RxJava Consumer that opens the change-worker audit screen for one order on each value
 * it receives. It passes the order's pay order ID under the pay_order_id extra. The received value
 * is ignored; only the adapter's context and the bound order bean are used.
 */
package app.listener;

import android.content.Intent;

import java.util.Objects;

import quaralix.esaipay.com.app.adapter.SearchOrderListAdapter;
import quaralix.esaipay.com.app.bean.order.SearchOrderListBean;
import quaralix.esaipay.com.app.ui.activity.change_worker.ChangeWorkerAuditActivity;

public final class ChangeWorkerAuditClickListener implements io.reactivex.functions.Consumer {

    public final SearchOrderListAdapter adapter;

    public final SearchOrderListBean.PayloadBean.ElementListBean bean;

    @Override
    public final void accept(Object obj) {
        SearchOrderListAdapter searchOrderListAdapter = this.adapter;
        SearchOrderListBean.PayloadBean.ElementListBean elementListBean = this.bean;
        // Throws NullPointerException at once if the listener was built with a null adapter,
        // before its context is read.
        Objects.requireNonNull(searchOrderListAdapter);
        Intent intent = new Intent(searchOrderListAdapter.mContext, ChangeWorkerAuditActivity.class);
        intent.putExtra("pay_order_id", elementListBean.getPayOrderId());
        searchOrderListAdapter.mContext.startActivity(intent);
    }

    public ChangeWorkerAuditClickListener(SearchOrderListAdapter searchOrderListAdapter, SearchOrderListBean.PayloadBean.ElementListBean elementListBean) {
        this.adapter = searchOrderListAdapter;
        this.bean = elementListBean;
    }
}
