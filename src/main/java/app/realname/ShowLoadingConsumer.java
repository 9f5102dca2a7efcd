package app.realname;

import quaralix.esaipay.com.app.base.BaseView;

/**
 * Runs on subscription and ignores its argument. The loading text shows only while a view is
 * attached.
 */
public final class ShowLoadingConsumer implements n.a.z.g<n.a.x.b> {
    public final RealNamePresenter presenter;

    @Override
    public final void accept(n.a.x.b disposable) {
        BaseView baseView = this.presenter.mView;
        if (baseView != null) {
            ((RealNameView) baseView).showLoading("认证中...");
        }
    }

    public ShowLoadingConsumer(RealNamePresenter realNamePresenter) {
        this.presenter = realNamePresenter;
    }
}
