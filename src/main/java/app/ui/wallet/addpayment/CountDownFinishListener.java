/*
 * When the code countdown ends, resets the get-code view: the string resource becomes the view's
 * normalText and, in the same expression, its visible text.
 */
package app.ui.wallet.addpayment;

import quaralix.esaipay.com.app.ui.activity.wallet.addpaymentaccount.AddPayMeActivity;
import quaralix.esaipay.com.app.util.CountDownTextView;

public final class CountDownFinishListener implements CountDownTextView.OnCountDownFinishListener {

    public final AddPayMeActivity activity;

    public CountDownFinishListener(AddPayMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.tvGetCode.setText((activity.tvGetCode.normalText = activity.getString(2131755612)));
    }
}
