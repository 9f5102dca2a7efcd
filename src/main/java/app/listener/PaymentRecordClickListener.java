/*
 * Opens PaymentRecordDetailsActivity for one wallet payment record when clicked, passing that
 * record's id from the adapter's context.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import quaralix.esaipay.com.app.adapter.WalletDetailsAdapter;
import quaralix.esaipay.com.app.bean.PaymentListBean;
import quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails.next.PaymentRecordDetailsActivity;

public final class PaymentRecordClickListener implements View.OnClickListener {
    public final WalletDetailsAdapter adapter;
    public final PaymentListBean.PayloadBean.ElementListBean bean;

    public PaymentRecordClickListener(WalletDetailsAdapter adapter, PaymentListBean.PayloadBean.ElementListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View it) {
        PaymentListBean.PayloadBean.ElementListBean data = this.bean;
        Intent intent = new Intent(adapter.mContext, PaymentRecordDetailsActivity.class);
        // The key here is lowercase "id", unlike the "Id" key other listeners in this package use.
        // Intent extras are case-sensitive, so these are separate entries.
        intent.putExtra("id", data.getId());
        adapter.mContext.startActivity(intent);
    }

}
