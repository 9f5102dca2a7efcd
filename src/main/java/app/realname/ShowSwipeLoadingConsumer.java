package app.realname;

import quaralix.esaipay.com.app.base.BaseView;

/**
 * Runs on subscription and ignores its argument. The swipe indicator shows only while a view is
 * attached.
 */
public final class ShowSwipeLoadingConsumer implements n.a.z.g<n.a.x.b> {
    public final RealNamePresenter presenter;

    @Override
    public final void accept(n.a.x.b disposable) {
        BaseView baseView = this.presenter.mView;
        if (baseView != null) {
            ((RealNameView) baseView).showSwipLoading();
        }
    }

    public ShowSwipeLoadingConsumer(RealNamePresenter realNamePresenter) {
        this.presenter = realNamePresenter;
    }
}
