/*
 * Opens the fixed-price order screen for one search-result order. It passes the order's pay order
 * ID under Id and the fixed list type waitingOrderList.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

import quaralix.esaipay.com.app.adapter.SearchOrderListAdapter;
import quaralix.esaipay.com.app.bean.order.SearchOrderListBean;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

public final class FixedPriceClickListener implements View.OnClickListener {

    public final SearchOrderListAdapter adapter;

    public final SearchOrderListBean.PayloadBean.ElementListBean bean;

    public FixedPriceClickListener(SearchOrderListAdapter searchOrderListAdapter, SearchOrderListBean.PayloadBean.ElementListBean elementListBean) {
        this.adapter = searchOrderListAdapter;
        this.bean = elementListBean;
    }

    @Override
    public final void onClick(View view) {
        SearchOrderListAdapter searchOrderListAdapter = this.adapter;
        SearchOrderListBean.PayloadBean.ElementListBean elementListBean = this.bean;
        // Throws NullPointerException up front when the adapter is null, because its context is
        // needed both to build and to start the intent.
        Objects.requireNonNull(searchOrderListAdapter);
        Intent intent = new Intent(searchOrderListAdapter.mContext, FixedPriceActivity.class);
        intent.putExtra("Id", elementListBean.getPayOrderId());
        // OrderActionClickListener's fallback branch sends the same Id and listType pair, so both
        // paths open this screen the same way.
        intent.putExtra("listType", "waitingOrderList");
        searchOrderListAdapter.mContext.startActivity(intent);
    }
}
