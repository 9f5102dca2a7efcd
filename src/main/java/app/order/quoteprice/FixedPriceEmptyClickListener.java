/*
 * Click handler for the fixed-price list's empty view that opens the order hall, but only while
 * the empty title shows the no-orders prompt.
 */
package app.order.quoteprice;

import android.view.View;

import app.util.CommonUtils;

import app.format.AppHelper;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

public final class FixedPriceEmptyClickListener implements View.OnClickListener {
    public final WaitingOrderListOfFixedPriceFragment fragment;

    public FixedPriceEmptyClickListener(WaitingOrderListOfFixedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // This is an exact text match on emptyTitle, so any change to that prompt elsewhere stops
        // the jump from happening.
        if (AppHelper.textEquals(fragment.emptyTitle, "暂无订单，查看更多赚钱机会>")) {
            CommonUtils.openOrderHall(fragment);
        }
    }
}
