/*
 * An RxJava consumer that ignores the emitted value and shows the refund activity's request dialog
 * with a submitting message.
 */
package app.refund.callback;

import quaralix.esaipay.com.app.ui.activity.jujuetuikuan.JujuetuikuanActivity;

public final class RefundSubmitConsumer implements io.reactivex.functions.Consumer {
    public final JujuetuikuanActivity activity;

    public RefundSubmitConsumer(JujuetuikuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        activity.showRequestDialog("提交中...");
    }
}
