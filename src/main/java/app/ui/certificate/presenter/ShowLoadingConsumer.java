/*
 * Consumer passed to doOnSubscribe in loadRealNameAuthInfo; it ignores the subscription argument
 * and shows the swipe loading indicator when the presenter's view is non-null.
 */
package app.ui.certificate.presenter;

import quaralix.esaipay.com.app.base.BaseView;

import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer implements Consumer {
    public final CertificatePresenterImpl presenter;

    public ShowLoadingConsumer(CertificatePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        BaseView view = presenter.view;
        if (view != null) {
            view.showSwipLoading();
        }
    }
}
