package app.ui.certification;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Consumer of the subscription Disposable, used by submitLocksmithCertification as its
 * doOnSubscribe step. It ignores the Disposable and calls showLoading on presenter.view unless the
 * view is null.
 */
public final class ShowLoadingConsumer implements Consumer<Disposable> {

    public final CertificationPresenterImpl presenter;

    public ShowLoadingConsumer(CertificationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.showLoading();

    }
}
