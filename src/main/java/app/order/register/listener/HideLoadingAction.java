/*
 * An RxJava Action that tells the presenter's view to hide loading, and skips the call once the
 * presenter is detached.
 */
package app.order.register.listener;

public final class HideLoadingAction implements io.reactivex.functions.Action {

    public final RegisterInfoPresenter presenter;

    public HideLoadingAction(RegisterInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideLoading();
        }
    }
}
