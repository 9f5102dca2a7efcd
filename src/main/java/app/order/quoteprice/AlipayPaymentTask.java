/*
 * Launches an Alipay payment for a penalty and reports the outcome to the quoted-price fragment:
 * run passes the penalty's result string to the SDK, then posts the returned map to
 * fragment.payHandler as a Message with what = 1.
 */
package app.order.quoteprice;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

/**
 * 抢单列表 — 支付宝支付任务
 *
 * 作用：
 *   调用 PayTask.payV2 发起支付宝支付，
 *   完成后将结果（what=1）通过 fragment.payHandler 发回。
 */
public final class AlipayPaymentTask implements Runnable {

    /** 结果由该 Fragment 的 payHandler 处理 */
    public final WaitingOrderListOfQuotedPriceFragment fragment;
    /** 支付宝支付参数 */
    public final DoAlipayPenalty penalty;

    @Override
    public final void run() {
        // 调用支付宝 SDK，传入支付参数，阻塞直到返回结果。
        Map<String, String> response = new PayTask(fragment.getActivity()).payV2(penalty.getResult(), true);
        // Passing the map through payHandler moves the result from whichever thread runs this task
        // onto that Handler's looper.
        Message message = new Message();
        message.what = 1;
        message.obj = response;
        // 通过 Handler 将结果发送出去处理
        fragment.payHandler.sendMessage(message);
    }

    public AlipayPaymentTask(WaitingOrderListOfQuotedPriceFragment fragment, DoAlipayPenalty alipayPenalty) {
        this.fragment = fragment;
        this.penalty = alipayPenalty;
    }
}
