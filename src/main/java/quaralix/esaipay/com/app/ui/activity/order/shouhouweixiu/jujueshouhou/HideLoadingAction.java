package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jujueshouhou;

import io.reactivex.functions.Action;

/**
 * Hides the loading dialog after success, error or disposal, while the view is attached.
 */
public final class HideLoadingAction implements Action {
    public final RefusePresenter presenter;

    public HideLoadingAction(RefusePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideLoading();
        }
    }
}
