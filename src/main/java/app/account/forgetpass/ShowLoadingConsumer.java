/*
 * RxJava Consumer that shows the forgot-password spinner when a subscription begins, as long as
 * the presenter is attached.
 */
package app.account.forgetpass;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer implements Consumer {
    public final ForgetPassPresenter presenter;

    public ShowLoadingConsumer(ForgetPassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        // The argument must be a Disposable; any other object throws ClassCastException before the
        // attach check.
        Disposable disposable = (Disposable) o;
        if (presenter.isAttach()) {
            presenter.mView.showSwipLoading();
        }
    }
}
