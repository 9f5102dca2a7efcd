package app.ui.certification;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Consumer of a subscription Disposable with the same effect as ShowSwipLoadingConsumer: on
 * subscription it calls showSwipLoading on presenter.view, and it leaves a null view alone.
 */
public final class ShowSwipLoadingOnSubscribe implements Consumer<Disposable> {

    public final CertificationPresenterImpl presenter;

    public ShowSwipLoadingOnSubscribe(CertificationPresenterImpl presenter) {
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
