/*
 * Child-click handler for the fixed-price order list. A tap on a row's feedback button opens
 * OrderFeedbackActivity for that order and passes its payOrderId. Taps on any other child view are
 * ignored.
 */
package app.order.quoteprice;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Objects;

import app.format.AppHelper;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseFragment;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderBean;
import quaralix.esaipay.com.app.ui.activity.order.OrderFeedbackActivity;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

public final class OrderFeedbackItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final WaitingOrderListOfFixedPriceFragment fragment;

    public OrderFeedbackItemClickListener(WaitingOrderListOfFixedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        Objects.requireNonNull(fragment);
        if (view.getId() == R.id.feedbackBtn) {
            try {
                // The item at the tapped position is cast to PendingOrderBean; a wrong type or a
                // stale position throws inside the try, and the exception is logged under "TG"
                // instead of crashing the click.
                PendingOrderBean pendingOrderBean = (PendingOrderBean) adapter.getData().get(i);
                // A null entry at that position opens nothing.
                if (pendingOrderBean != null) {
                    Intent intent = new Intent(fragment.mContext, OrderFeedbackActivity.class);
                    intent.putExtra("extra_name_payOrderId", pendingOrderBean.getPayOrderId());
                    fragment.mContext.startActivity(intent);
                }
            } catch (Exception e) {
                AppHelper.logErrorWithMessage(e, AppHelper.newStringBuilderFromString("initViews: "), "TG");
            }
        }
    }
}
