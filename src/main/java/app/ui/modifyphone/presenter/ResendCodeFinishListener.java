/*
 * Resets the label of the countdown view when its count-down finishes.
 */
package app.ui.modifyphone.presenter;

import quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone.ModifyPhoneActivity;
import quaralix.esaipay.com.app.util.CountDownTextView;

public final class ResendCodeFinishListener implements CountDownTextView.OnCountDownFinishListener {
    public final ModifyPhoneActivity activity;

    public ResendCodeFinishListener(ModifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // Both the stored normalText and the displayed text are set, so the text shown now and the
        // field the view keeps as its normal text agree.
        activity.tvCountDown.normalText = "重新获取";
        activity.tvCountDown.setText("重新获取");
    }
}
