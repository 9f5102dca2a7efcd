/*
 * Pays a quote-screen penalty through the Alipay SDK using the penalty's order string, then hands
 * the SDK's result map to that activity's payHandler.
 */
package app.ui.auto.callback;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;

public final class AlipayPenaltyTask implements Runnable {
    public final AutoQuoteActivity activity;
    public final DoAlipayPenalty penalty;

    public AlipayPenaltyTask(AutoQuoteActivity activity, DoAlipayPenalty penalty) {
        this.activity = activity;
        this.penalty = penalty;
    }

    @Override
    public final void run() {
        Map<String, String> map = new PayTask(activity).payV2(penalty.getResult(), true);
        Message message = new Message();
        // Tags the message with what 1 and attaches the SDK map as obj for payHandler to read.
        message.what = 1;
        message.obj = map;
        activity.payHandler.sendMessage(message);
    }
}
