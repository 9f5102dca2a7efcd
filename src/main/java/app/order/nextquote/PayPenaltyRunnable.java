/*
 * Runs Alipay's PayTask.payV2 with the order string from the penalty reply, then posts the result
 * map to the activity's handler as a message with what set to 1.
 */
package app.order.nextquote;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;
import java.util.Objects;

import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.ui.activity.order.quote.nextquote.NextQuoteActivity;

public final class PayPenaltyRunnable implements Runnable {
	public final NextQuoteActivity activity;
	public final DoAlipayPenalty penalty;

	@Override
	public final void run() {
		Objects.requireNonNull(activity);
		// payV2 blocks until the payment flow returns, which is why this runs on the thread
		// started by AlipayPenaltyCallback.
		Map<String, String> result = new PayTask(activity).payV2(penalty.getResult(), true);

		Message msg = new Message();
		msg.what = 1;
		msg.obj = result;
		activity.handler.sendMessage(msg);
	}

	public PayPenaltyRunnable(NextQuoteActivity nextQuoteActivity, DoAlipayPenalty DoAlipayPenalty) {
		activity = nextQuoteActivity;
		penalty = DoAlipayPenalty;
	}
}
