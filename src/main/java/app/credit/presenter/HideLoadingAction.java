/*
 * RxJava Action that hides the credit view's loading indicator; it reads the presenter's view when
 * it runs and skips the call if that view is null.
 */
package app.credit.presenter;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {
    public final CreditPresenterImpl presenter;

    public HideLoadingAction(CreditPresenterImpl p) {
        this.presenter = p;
    }

    @Override
    public final void run() {
        CreditView view = this.presenter.mView;
        if (view != null) {
            view.hideLoading();
        }
    }
}
