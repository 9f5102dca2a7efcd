/*
 * doOnSubscribe hook of the pay-eligibility request. On subscription it shows the swipe loader if
 * the presenter's view is attached, and HideEnableLoadingAction later hides it again.
 */
package app.order.extension.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;

public final class ShowEnableLoadingConsumer implements Consumer<Disposable> {

    public final ExtensionPayPresenterImpl presenter;

    public ShowEnableLoadingConsumer(ExtensionPayPresenterImpl presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void accept(Disposable disposable) {
        if (presenter.isAttach())
            ((ExtensionPayView) presenter.mView).showSwipLoading();
    }
}
