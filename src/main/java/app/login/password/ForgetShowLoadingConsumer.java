/*
 * RxJava Consumer that ignores its argument and shows the loading indicator of the forgot-password
 * presenter's view. It skips this when presenter.view is null at the moment it runs.
 */
package app.login.password;

import quaralix.esaipay.com.app.base.BaseView;

/**
 * @Title: ForgetShowLoadingConsumer
 * @Package: app.login.password
 */
public final class ForgetShowLoadingConsumer implements io.reactivex.functions.Consumer {
    public ForgetShowLoadingConsumer(ForgetPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object d) {
        BaseView view = presenter.view;
        if (view != null) {
            view.showLoading();
        }
    }

    public final ForgetPresenterImpl presenter;
}
