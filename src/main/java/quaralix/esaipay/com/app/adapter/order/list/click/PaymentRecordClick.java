/*
 * Opens PaymentRecordDetailsActivity for the captured order. It passes the order's auto-withdraw
 * payment id under "id", not the pay order id used by the other row clicks.
 */
package quaralix.esaipay.com.app.adapter.order.list.click;

import android.content.Intent;
import android.view.View;

import quaralix.esaipay.com.app.adapter.order.list.ReceivedOrderListAdapter;
import quaralix.esaipay.com.app.bean.order_list.ReceivedOrderBean;
import quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails.next.PaymentRecordDetailsActivity;

public class PaymentRecordClick implements View.OnClickListener {
    public final ReceivedOrderListAdapter adapter;
    public final ReceivedOrderBean order;

    public PaymentRecordClick(ReceivedOrderListAdapter receivedOrderListAdapter, ReceivedOrderBean order2) {
        this.adapter = receivedOrderListAdapter;
        this.order = order2;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.mContext, PaymentRecordDetailsActivity.class);
        // If the order has no auto-withdraw payment id, the extra carries whatever
        // getAutoWithdrawPaymentId returns.
        intent.putExtra("id", this.order.getAutoWithdrawPaymentId());
        this.adapter.mContext.startActivity(intent);
    }
}
