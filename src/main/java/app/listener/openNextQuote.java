/*
 * Click handler that opens PaymentRecordDetailsActivity for one search-result order. It passes the
 * order's auto-withdraw payment ID as the id extra and starts the activity from the adapter's
 * context.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import quaralix.esaipay.com.app.adapter.SearchOrderListAdapter;
import quaralix.esaipay.com.app.bean.order.SearchOrderListBean;
import quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails.next.PaymentRecordDetailsActivity;

public class openNextQuote implements View.OnClickListener{
    public final SearchOrderListAdapter adapter;
    public final SearchOrderListBean.PayloadBean.ElementListBean bean;

    public openNextQuote(SearchOrderListAdapter adapter, SearchOrderListBean.PayloadBean.ElementListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, PaymentRecordDetailsActivity.class);
        // The ID is read at click time from the bean given at construction.
        intent.putExtra("id",bean.getAutoWithdrawPaymentId());
        adapter.mContext.startActivity(intent);
    }

}
