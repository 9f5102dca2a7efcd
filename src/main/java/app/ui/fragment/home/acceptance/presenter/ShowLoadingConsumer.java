package app.ui.fragment.home.acceptance.presenter;

import n.a.z.g;

public final class ShowLoadingConsumer implements g {
    private final AcceptPresenter presenter;

    public ShowLoadingConsumer(AcceptPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        // Shows the swipe loading indicator only while a view is still attached to the presenter.
        if (presenter.isAttach()) {
            presenter.mView.showSwipLoading();
        }
    }
}
