/*
 * RxJava Action used as the doFinally hook of the pay-eligibility request. It hides the swipe
 * loader, but only while the presenter's view is attached.
 */
package app.order.extension.presenter;

import io.reactivex.functions.Action;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;

public final class HideEnableLoadingAction implements Action {

    public final ExtensionPayPresenterImpl presenter;

    public HideEnableLoadingAction(ExtensionPayPresenterImpl presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void run() {
        if (presenter.isAttach())
            ((ExtensionPayView) presenter.mView).hideSwipLoading();
    }
}
