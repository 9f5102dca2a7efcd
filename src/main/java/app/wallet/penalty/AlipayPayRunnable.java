/*
 * Runs one Alipay payment for a penalty order and passes the outcome back to WalletFragment. The
 * order string comes from DoAlipayPenalty.getResult(). payV2 returns only after the payment flow
 * ends, so run this off the main thread. The result map then goes to the fragment's handler.
 */
package app.wallet.penalty;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.ui.fragment.wallet.WalletFragment;

public final class AlipayPayRunnable implements Runnable {
    public final WalletFragment fragment;
    public final DoAlipayPenalty penalty;

    public AlipayPayRunnable(WalletFragment fragment, DoAlipayPenalty penalty) {
        this.fragment = fragment;
        this.penalty = penalty;
    }

    @Override
    public final void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(fragment.getActivity());
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(penalty.getResult(), true);
        // what = 1 tags the message for payResultHandler, and obj carries the payV2 result map
        // unchanged.
        Message message = new Message();
        message.what = 1;
        message.obj = result;
        fragment.payResultHandler.sendMessage(message);
    }
}
