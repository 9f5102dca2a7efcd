/*
 * RxJava Action that hides the loading indicator of the forgot-password presenter's view. It reads
 * presenter.view afresh on each run and does nothing while that field is null.
 */
package app.login.password;

import quaralix.esaipay.com.app.base.BaseView;

/**
 * @Title: ForgetHideLoadingAction
 * @Package: app.login.password
 */
public final class ForgetHideLoadingAction implements io.reactivex.functions.Action {
    public ForgetHideLoadingAction(ForgetPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        BaseView view = presenter.view;
        if (view != null) {
            view.hideLoading();
        }
    }

    public final ForgetPresenterImpl presenter;
}
