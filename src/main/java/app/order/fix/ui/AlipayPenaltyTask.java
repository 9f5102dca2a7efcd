/*
 * Pays a penalty through the Alipay SDK and forwards the outcome to the activity: run() builds a
 * PayTask on the activity, passes it penaltyData's order string, and posts the returned result map
 * to activity.payHandler as message what=1.
 */
package app.order.fix.ui;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

/**
 * 接收支付宝返回的信息
 */
public final class AlipayPenaltyTask implements Runnable {
    public final FixedPriceActivity activity;
    public final DoAlipayPenalty penaltyData;

    public AlipayPenaltyTask(FixedPriceActivity activity, DoAlipayPenalty penaltyData) {
        this.activity = activity;
        this.penaltyData = penaltyData;
    }

    @Override
    public final void run() {

        // payV2 blocks until the Alipay flow ends, so run() belongs on a background thread; true
        // asks the SDK to show its own loading.
        Map<String, String> result = new PayTask(activity).payV2(penaltyData.getResult(), true);

        Message message = new Message();
        message.what = 1;
        message.obj = result;
        activity.payHandler.sendMessage(message);
    }
}
