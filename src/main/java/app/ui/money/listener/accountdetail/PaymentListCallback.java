/*
 * Fills the account detail list when the payment list for a date arrives. A non-empty list
 * replaces the adapter's data and shows the recycler view. An empty list shows listContainer and
 * hides the recycler.
 */
package app.ui.money.listener.accountdetail;

import android.view.View;

import androidx.lifecycle.Observer;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.PaymentListByDateBean;
import quaralix.esaipay.com.app.ui.activity.money.account_detail.AccountDetailListActivity;

public class PaymentListCallback implements Observer {
    public final AccountDetailListActivity activity;

    public PaymentListCallback(AccountDetailListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) o;
        // A failed reply or a missing payload leaves both views and the list as they were.
        if (wrapper != null && wrapper.data != null && ((PaymentListByDateBean) wrapper.data).isSuccess() &&
                ((PaymentListByDateBean) wrapper.data).getPayload() != null) {
            PaymentListByDateBean.PayloadBean payload = ((PaymentListByDateBean) wrapper.data).getPayload();
            if (payload.getPaymentList() != null && payload.getPaymentList().size() > 0) {
                activity.mViewBinding.listContainer.setVisibility(View.GONE);
                activity.mViewBinding.recyclerView.setVisibility(View.VISIBLE);
                // Cleared before adding so each date shows only its own payments, never a merge
                // with the previous date.
                activity.paymentList.clear();
                activity.paymentList.addAll(payload.getPaymentList());
                activity.adapter.notifyDataSetChanged();
            } else {
                // The old entries stay in paymentList but are hidden, since the recycler view is
                // set to GONE.
                activity.mViewBinding.listContainer.setVisibility(View.VISIBLE);
                activity.mViewBinding.recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
