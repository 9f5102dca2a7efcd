/*
 * Runs the Alipay SDK payment for a prepared penalty order and hands the SDK's result map back to
 * the fixed-price fragment's payResultHandler as a Message with what = 1.
 */
package app.order.quoteprice;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

public final class AlipayPayRunnable implements Runnable {
    public final WaitingOrderListOfFixedPriceFragment fragment;
    public final DoAlipayPenalty payInfo;

    public AlipayPayRunnable(WaitingOrderListOfFixedPriceFragment fragment, DoAlipayPenalty doAlipayPenalty) {
        this.fragment = fragment;
        this.payInfo = doAlipayPenalty;
    }

    @Override
    public final void run() {
        DoAlipayPenalty doAlipayPenalty = this.payInfo;
        // payV2 blocks until the user finishes or leaves the Alipay flow, so run must execute off
        // the main thread; the true argument asks the SDK to show its own loading UI.
        Map<String, String> payV2 = new PayTask(fragment.getActivity()).payV2(doAlipayPenalty.getResult(), true);
        Message message = new Message();
        message.what = 1;
        message.obj = payV2;
        fragment.payResultHandler.sendMessage(message);
    }
}
