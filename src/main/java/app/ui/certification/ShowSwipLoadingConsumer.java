package app.ui.certification;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Consumer of a subscription Disposable for doOnSubscribe. When the stream is subscribed, it calls
 * showSwipLoading on presenter.view, read at that moment, and skips a null view.
 */
public final class ShowSwipLoadingConsumer implements Consumer<Disposable> {

    public final CertificationPresenterImpl presenter;

    public ShowSwipLoadingConsumer(CertificationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.showSwipLoading();
    }
}
