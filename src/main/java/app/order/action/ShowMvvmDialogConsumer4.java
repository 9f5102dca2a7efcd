/*
 * Subscribe-time Consumer that opens the BaseMVVMActivity's loading dialog, provided the activity
 * exists and is neither finishing nor destroyed; the incoming Disposable is not touched.
 */
package app.order.action;

import quaralix.esaipay.com.app.base.mvvm.BaseMVVMActivity;

/**
 * 显示菊花
 */
public final class ShowMvvmDialogConsumer4 implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    public final BaseMVVMActivity activity;

    @Override
    public final void accept(io.reactivex.disposables.Disposable it) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.showRequestDialog();
        }

    }

    public ShowMvvmDialogConsumer4(final BaseMVVMActivity activity) {
        this.activity = activity;
    }
}
