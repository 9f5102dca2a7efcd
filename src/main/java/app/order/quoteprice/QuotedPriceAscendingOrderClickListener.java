/*
 * Opens AscendingOrderActivity from the quoted-price fragment's activity when the view is clicked.
 */
package app.order.quoteprice;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;
import quaralix.esaipay.com.app.ui.fragment.me.ascendingorder.AscendingOrderActivity;

/**
 * 抢单列表 — 跳转 AscendingOrderActivity
 *
 * 交互效果：
 *   点击 → ActivityUtils.startActivity(activity, AscendingOrderActivity.class)
 */
public final class QuotedPriceAscendingOrderClickListener
        implements View.OnClickListener {

    public final WaitingOrderListOfQuotedPriceFragment fragment;

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so
        // the click must arrive while it is attached.
        ActivityUtils.startActivity(this.fragment.requireActivity(), AscendingOrderActivity.class);
    }

    public QuotedPriceAscendingOrderClickListener(WaitingOrderListOfQuotedPriceFragment fragment) {
        this.fragment = fragment;
    }
}
