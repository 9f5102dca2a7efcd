/*
 * RxJava Consumer that ignores its argument and shows the loading indicator of the modify-password
 * presenter's view. It reads presenter.view each time and skips the call while that field is null.
 */
package app.login.password;

import quaralix.esaipay.com.app.base.BaseView;

/**
 * @Title: ModifyShowLoadingConsumer
 * @Package: app.login.password
 */
public final class ModifyShowLoadingConsumer implements io.reactivex.functions.Consumer {
    public ModifyShowLoadingConsumer(PasswordModifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object d) {
        BaseView view = presenter.view;
        if (view != null) {
            view.showLoading();
        }
    }

    public final PasswordModifyPresenter presenter;
}
