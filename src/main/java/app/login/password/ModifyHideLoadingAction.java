/*
 * RxJava Action that hides the loading indicator of the modify-password presenter's view. It looks
 * up presenter.view on every run and skips the call while that field is null.
 */
package app.login.password;

import quaralix.esaipay.com.app.base.BaseView;

/**
 * @Title: ModifyHideLoadingAction
 * @Package: app.login.password
 */
public final class ModifyHideLoadingAction implements io.reactivex.functions.Action {
    public ModifyHideLoadingAction(PasswordModifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        BaseView view = presenter.view;
        if (view != null) {
            view.hideLoading();
        }
    }

    public final PasswordModifyPresenter presenter;
}
