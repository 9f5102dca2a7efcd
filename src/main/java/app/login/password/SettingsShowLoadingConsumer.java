/*
 * RxJava Consumer that ignores its argument and shows the loading indicator of the
 * password-settings presenter's view. It reads presenter.view when it runs and skips the call if
 * that field is null.
 */
package app.login.password;

import quaralix.esaipay.com.app.base.BaseView;

/**
 * @Title: SettingsShowLoadingConsumer
 * @Package: app.login.password
 */
public final class SettingsShowLoadingConsumer implements io.reactivex.functions.Consumer {
    public SettingsShowLoadingConsumer(PasswordSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object d) {
        BaseView view = presenter.view;
        if (view != null) {
            view.showLoading();
        }
    }

    public final PasswordSettingsPresenter presenter;
}
