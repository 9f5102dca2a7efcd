/*
 * When run, this action calls hideLoading on the presenter's view, or does nothing if the view is
 * detached; its body is the same as FinishLoadingAction's.
 */
package account.profile;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {

    public final AccountProfilePresenter presenter;

    public HideLoadingAction(AccountProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (!presenter.isAttach()) return;
        presenter.mView.hideLoading();
    }
}
