/*
 * Runs the Alipay SDK payment for a penalty order string on the calling thread. It then passes the
 * SDK's result map to the activity's alipayHandler as a message with what = 1.
 */
package app.account.cancel.handlers;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;
import java.util.Objects;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount2Activity;

public final class AlipayPayTask implements Runnable {
    public final CancelAccount2Activity activity;
    public final BaseLiveDataWrapper wrapper;

    public AlipayPayTask(CancelAccount2Activity activity, BaseLiveDataWrapper wrapper) {
        this.activity = activity;
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(activity);
        PayTask task = new PayTask(activity);
        // The order string is the result text of the DoAlipayPenalty reply, and payV2 blocks until
        // the SDK returns.
        Map<String, String> result = task.payV2(((DoAlipayPenalty) wrapper.data).getResult(), true);
        // Going through the handler delivers the result to the thread that owns alipayHandler, and
        // what = 1 is the code that handler must match.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.alipayHandler.sendMessage(msg);
    }
}
