/*
 * An RxJava Action that loadLocksmithOrderWaitTime passes to doFinally. It hides the view's
 * loading indicator only when the presenter reports isAttach() true.
 */
package app.order.fix.ui;

public final class HideLoadingAction2 implements io.reactivex.functions.Action {
    public final FixedPricePresenter presenter;

    @Override
    public final void run() {
        FixedPricePresenter target = this.presenter;
        if (target.isAttach()) {
            target.mView.hideLoading();
        }

    }

    public HideLoadingAction2(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }
}
