/*
 * doFinally action for loadPersonalInfo that calls hideSwipLoading once the request completes,
 * fails or is disposed, unless the view is detached.
 */
package account.profile;

import io.reactivex.functions.Action;

public final class HideSwipLoadingAction implements Action {

    public final AccountProfilePresenter presenter;

    public HideSwipLoadingAction(AccountProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (!presenter.isAttach()) return;
        presenter.mView.hideSwipLoading();
    }
}
