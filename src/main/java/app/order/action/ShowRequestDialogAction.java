/*
 * RxJava Consumer that shows a BaseMVVMActivity's request dialog. PenaltiesObserver gives it to
 * doOnSubscribe so the dialog appears as the status request starts.
 */
package app.order.action;

import quaralix.esaipay.com.app.base.mvvm.BaseMVVMActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShowRequestDialogAction implements Consumer<Disposable> {

    public final BaseMVVMActivity activity;

    public ShowRequestDialogAction(BaseMVVMActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Disposable it) {
        // Ignores the Disposable and skips a screen that is gone.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.showRequestDialog();
        }
    }
}
