/*
 * Click listener that opens HelpCenterActivity from the quoted-price fragment's host activity
 * through StringUtils.startActivity. requireActivity throws if the fragment is no longer attached
 * to an activity.
 */
package app.order.quoteprice;

import android.view.View;

import common.util.StringUtils;
import quaralix.esaipay.com.app.ui.activity.help.HelpCenterActivity;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

public final class HelpClickListener implements View.OnClickListener {
    public final WaitingOrderListOfQuotedPriceFragment fragment;

    @Override
    public final void onClick(View view) {
        StringUtils.startActivity(fragment.requireActivity(), HelpCenterActivity.class);
    }

    public HelpClickListener(WaitingOrderListOfQuotedPriceFragment fragment) {
        this.fragment = fragment;
    }
}
