/*
 * Opens PaymentRecordDetailsActivity from the clicked view's context, keyed by the item's
 * auto-withdraw payment id rather than its pay order id.
 */
package quaralix.esaipay.com.app.listener;

import android.content.Intent;
import android.view.View;

import quaralix.esaipay.com.app.adapter.SeachAdapter;
import quaralix.esaipay.com.app.bean.SearchOrderList;
import quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails.next.PaymentRecordDetailsActivity;

/**
 * "提现异常，查看失败原因": opens the record of the failed auto-withdrawal (lowercase "id").
 */
public class WithdrawErrorClickListener implements View.OnClickListener {
    public final SeachAdapter adapter;
    public final SearchOrderList.ItemsBean item;

    public WithdrawErrorClickListener(SeachAdapter adapter, SearchOrderList.ItemsBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), PaymentRecordDetailsActivity.class);
        // Lowercase "id", unlike the "Id" used by the order listeners; a null payment id is passed
        // as is, so the target receives null.
        intent.putExtra("id", item.getAutoWithdrawPaymentId());
        view.getContext().startActivity(intent);
    }
}
