/*
 * An order-notice listener that behaves like FinishOnCancelListener. onCancel finishes the held
 * FixedPriceActivity and onConfirm is empty, so confirming leaves the screen as it is.
 */
package app.order.fix.ui;

import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

import app.dialog.OrderNoticeFragment;

/**
 * 完成
 */
public class FinishOnCloseListener implements OrderNoticeFragment.OrderNoticeListener {

    public final FixedPriceActivity activity;

    @Override
    public void onCancel() {
        activity.finish();
    }

    @Override
    public void onConfirm() {
    }

    public FinishOnCloseListener(FixedPriceActivity activity) {
        this.activity = activity;
    }
}
