/*
 * Runs when a TRToast closes: it opens CustomerActivity from the feedback screen held by the
 * ClickHandler and passes that activity's payOrderId as the "payOrderId" extra. It reads
 * payOrderId at dismiss time, not when the listener is built.
 */
package order.feedback;

import android.content.Intent;

import quaralix.esaipay.com.app.ui.activity.order.OrderFeedbackActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;

public class FeedbackDismissListener implements TRToast.OnDismissListener {
    public final OrderFeedbackActivity.ClickHandler feedbackInfo;

    public FeedbackDismissListener(OrderFeedbackActivity.ClickHandler feedbackInfo) {
        this.feedbackInfo = feedbackInfo;
    }

    @Override
    public void onDismiss() {
        Intent intent = new Intent(feedbackInfo.activity, CustomerActivity.class);
        intent.putExtra("payOrderId", feedbackInfo.activity.payOrderId);
        feedbackInfo.activity.startActivity(intent);
    }
}
