/*
 * Starts an Alipay payment for a penalty and reports the outcome to the activity. run() blocks
 * inside PayTask.payV2 with the server-issued order string, so it belongs on a worker thread. The
 * returned result travels to the activity's payHandler as a message with what set to 1.
 */
package app.order.repair.penalty;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Objects;

import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;

public final class AlipayPaymentRunnable implements Runnable {
    public final WeixiufeiActivity activity;
    public final DoAlipayPenalty penalty;

    public AlipayPaymentRunnable(WeixiufeiActivity activity, DoAlipayPenalty penalty) {
        this.activity = activity;
        this.penalty = penalty;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(activity);
        PayTask payTask = new PayTask(activity);
        Message message = new Message();
        message.what = 1;
        message.obj = payTask.payV2(penalty.getResult(), true);
        activity.payHandler.sendMessage(message);
    }
}
