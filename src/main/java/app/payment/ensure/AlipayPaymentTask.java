/*
 * Runs one Alipay payment for an already confirmed order and sends the SDK's result map back to
 * the activity through its payHandler.
 */
package app.payment.ensure;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import quaralix.esaipay.com.app.bean.DoAlipayEnsure;
import quaralix.esaipay.com.app.ui.fragment.me.cash.payment.PaymentActivity;

public final class AlipayPaymentTask implements Runnable {

    public AlipayPaymentTask(
            PaymentActivity activity, DoAlipayEnsure paymentEnsure) {
        this.activity = activity;
        this.ensure = paymentEnsure;
    }

    public final PaymentActivity activity;
    public final DoAlipayEnsure ensure;

    // Runs the Alipay payment off the main thread and hands the result to the activity's handler.
    @Override
    public final void run() {
        PayTask alipay = new PayTask(activity);
        // payV2 blocks until the Alipay flow ends, which is why this runs off the main thread;
        // getResult() supplies the order string, and true asks the SDK to show its loading UI.
        Map<String, String> result = alipay.payV2(ensure.getResult(), true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.payHandler.sendMessage(msg);
    }
}
