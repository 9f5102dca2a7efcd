package app.ui.auto.callback;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;
import java.util.Objects;

import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;

/**
 * Runs PayTask.payV2 for the penalty order on the thread AlipayPenaltyCallback starts, then hands
 * the result map to the activity's payHandler with what = 1.
 */
public final class PenaltyPayRunnable implements Runnable {
    public final AutoQuoteActivity activity;
    public final DoAlipayPenalty penalty;

    public PenaltyPayRunnable(AutoQuoteActivity activity, DoAlipayPenalty penalty) {
        this.activity = activity;
        this.penalty = penalty;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(activity);
        Map<String, String> result = new PayTask(activity).payV2(penalty.getResult(), true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.payHandler.sendMessage(msg);
    }
}
