package app.listener;

import android.content.Intent;
import android.view.View;

import quaralix.esaipay.com.app.adapter.SearchOrderListAdapter;
import quaralix.esaipay.com.app.bean.order.SearchOrderListBean;
import quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails.next.PaymentRecordDetailsActivity;

/**
 * "提现异常，查看失败原因" on a search result: opens the record of the failed auto-withdrawal.
 */
public final class PaymentRecordClickListener2 implements View.OnClickListener {
    public final SearchOrderListAdapter adapter;
    public final SearchOrderListBean.PayloadBean.ElementListBean item;

    public PaymentRecordClickListener2(SearchOrderListAdapter adapter, SearchOrderListBean.PayloadBean.ElementListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), PaymentRecordDetailsActivity.class);
        // Lowercase "id" with the auto-withdraw payment id, as the details page reads it.
        intent.putExtra("id", item.getAutoWithdrawPaymentId());
        v.getContext().startActivity(intent);
    }
}
