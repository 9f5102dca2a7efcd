/*
 * Runs the Alipay SDK payment for the order string inside a DoAlipayPenalty wrapper and posts the
 * returned result map to the grab-order activity's payHandler.
 */
package app.ui.auto.callback;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;

public final class AlipayPaymentTask implements Runnable {
    public final AutoGrabOrderObserver viewModelActivity;
    public final BaseLiveDataWrapper wrapper;

    public AlipayPaymentTask(AutoGrabOrderObserver viewModelActivity, BaseLiveDataWrapper wrapper) {
        this.viewModelActivity = viewModelActivity;
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        // The wrapper data is cast without a check, so it must hold a DoAlipayPenalty; true asks
        // the SDK to show its loading UI while payV2 blocks.
        Map<String, String> map = new PayTask(viewModelActivity.activity).payV2(((DoAlipayPenalty) wrapper.data).getResult(), true);
        Message message = new Message();
        message.what = 1;
        message.obj = map;
        viewModelActivity.activity.payHandler.sendMessage(message);
    }
}
