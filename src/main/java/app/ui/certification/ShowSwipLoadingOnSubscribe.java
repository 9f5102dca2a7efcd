package app.ui.certification;

import n.a.x.b;
import n.a.z.g;

/**
 * Same behaviour as ShowSwipLoadingConsumer: shows the swipe indicator unless the view is null.
 */
public final class ShowSwipLoadingOnSubscribe implements g<b> {

    public final CertificationPresenterImpl presenter;

    public ShowSwipLoadingOnSubscribe(CertificationPresenterImpl presenter) {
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
