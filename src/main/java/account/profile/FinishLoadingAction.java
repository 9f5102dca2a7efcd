/*
 * doFinally action that hides the presenter's loading dialog once a request ends, unless the view
 * is detached; AccountSettingsActions pairs it with ShowLoadingConsumer.
 */
package account.profile;

import io.reactivex.functions.Action;

public final class FinishLoadingAction implements Action {

    public final AccountProfilePresenter presenter;

    public FinishLoadingAction(AccountProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (!presenter.isAttach())
            return;

        presenter.mView.hideLoading();
    }
}
