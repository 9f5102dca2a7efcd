package app.order.quoteprice;

import android.view.View;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;
import quaralix.esaipay.com.app.ui.fragment.me.ascendingorder.AscendingOrderActivity;

/**
 * 抢单列表 — 跳转 AscendingOrderActivity
 *
 * 交互效果：
 *   点击 → j.z.t_2.J1(activity, AscendingOrderActivity.class)
 */
public final class QuotedPriceAscendingOrderClickListener
        implements View.OnClickListener {

    public final WaitingOrderListOfQuotedPriceFragment fragment;

    @Override
    public final void onClick(View view) {
        // requireActivity() throws IllegalStateException if the fragment is detached when the
        // click arrives.
        j.z.t_2.J1(this.fragment.requireActivity(), AscendingOrderActivity.class);
    }

    public QuotedPriceAscendingOrderClickListener(WaitingOrderListOfQuotedPriceFragment fragment) {
        this.fragment = fragment;
    }
}
