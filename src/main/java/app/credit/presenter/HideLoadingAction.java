package app.credit.presenter;

import n.a.z.a;

/**
 * Hides loading if a view is still set. A null view is skipped silently.
 */
public final class HideLoadingAction implements a {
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
