package app.ui.certification;

import n.a.x.b;
import n.a.z.g;

/**
 * Passed to doOnSubscribe so the loading view appears as the request starts. Does nothing without
 * a view.
 */
public final class ShowLoadingConsumer implements g<b> {

    public final CertificationPresenterImpl presenter;

    public ShowLoadingConsumer(CertificationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(b disposable) {
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.showLoading();

    }
}
