package app.ui.certification;

import n.a.x.b;
import n.a.z.g;

/**
 * Ignores its argument and shows the swipe indicator, unless the presenter no longer holds a view.
 */
public final class ShowSwipLoadingConsumer implements g<b> {

    public final CertificationPresenterImpl presenter;

    public ShowSwipLoadingConsumer(CertificationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(b disposable) {
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.showSwipLoading();
    }
}
