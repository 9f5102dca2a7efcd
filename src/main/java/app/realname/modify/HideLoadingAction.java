/*
 * RxJava Action that hides the RealNameView loading indicator, but only while the presenter's
 * isAttach still reports an attached view.
 */
package app.realname.modify;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;

public final class HideLoadingAction implements io.reactivex.functions.Action {
    public final RealNamePresenter presenter;

    @Override
    public final void run() {
        if (presenter.isAttach()) {
            ((RealNameView) presenter.mView).hideLoading();
        }
    }

    public HideLoadingAction(RealNamePresenter realNamePresenter) {
        this.presenter = realNamePresenter;
    }
}
