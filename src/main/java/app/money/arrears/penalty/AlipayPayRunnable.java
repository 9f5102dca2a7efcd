/*
 * Starts the Alipay payment for a penalty on a worker thread and reports the result to the
 * activity. PayTask.payV2 blocks until the user leaves the payment screen, so it cannot run on the
 * main thread. The result map is posted to the activity's handler, which handles it back on that
 * handler's thread.
 */
package app.money.arrears.penalty;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;
import java.util.Objects;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;

public final class AlipayPayRunnable implements Runnable {
    public final ArrearsDetailActivity activity;
    public final BaseLiveDataWrapper wrapper;

    @Override
    public final void run() {
        ArrearsDetailActivity arrearsActivity = activity;
        Objects.requireNonNull(arrearsActivity);
        // The order string returned by the server is passed to Alipay; true asks the SDK to show
        // its loading indicator.
        Map<String, String> payV2 = new PayTask(arrearsActivity).payV2(((DoAlipayPenalty) wrapper.data).getResult(), true);
        Message message = new Message();
        // The activity's handler tells this result apart from its other messages by what code 20.
        message.what = 20;
        message.obj = payV2;
        arrearsActivity.handler.sendMessage(message);
    }

    public AlipayPayRunnable(ArrearsDetailActivity activity, BaseLiveDataWrapper wrapper) {
        this.activity = activity;
        this.wrapper = wrapper;
    }
}
