/*
 * Listens to an order notice. Confirming sends the user from the fixed-price activity to
 * RealNameActivity, and cancelling does nothing.
 */
package app.order.fix.ui;

import app.dialog.OrderNoticeFragment;
import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

public class RealNameRedirectListener implements OrderNoticeFragment.OrderNoticeListener {
    /**
     * The activity is the context from which RealNameActivity is started.
     */
    public final FixedPriceActivity activity;

    public RealNameRedirectListener(FixedPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    /**
     * Starts RealNameActivity from the fixed-price activity via ActivityUtils.startActivity.
     */
    @Override
    public void onConfirm() {
        ActivityUtils.startActivity(activity, RealNameActivity.class);
    }
}
