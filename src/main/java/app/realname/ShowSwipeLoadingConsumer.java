/*
 * Consumer of Disposable, the shape RxJava's doOnSubscribe takes, that calls showSwipLoading on
 * RealNameView. It ignores the disposable and skips the call when mView is null.
 */
package app.realname;

import quaralix.esaipay.com.app.base.BaseView;

public final class ShowSwipeLoadingConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    public final RealNamePresenter presenter;

    @Override
    public final void accept(io.reactivex.disposables.Disposable disposable) {
        BaseView baseView = this.presenter.mView;
        if (baseView != null) {
            ((RealNameView) baseView).showSwipLoading();
        }
    }

    public ShowSwipeLoadingConsumer(RealNamePresenter realNamePresenter) {
        this.presenter = realNamePresenter;
    }
}
