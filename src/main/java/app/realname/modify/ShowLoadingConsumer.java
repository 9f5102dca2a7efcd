/*
 * RxJava Consumer that ignores its argument and tells the RealNameView to show loading, but only
 * while the presenter's isAttach is true.
 */
package app.realname.modify;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;

public final class ShowLoadingConsumer implements io.reactivex.functions.Consumer {
    public final RealNamePresenter presenter;

    @Override
    public final void accept(Object object) {
        if (presenter.isAttach()) {
            ((RealNameView) presenter.mView).showLoading();
        }
    }

    public ShowLoadingConsumer(RealNamePresenter realNamePresenter) {
        this.presenter = realNamePresenter;
    }
}
