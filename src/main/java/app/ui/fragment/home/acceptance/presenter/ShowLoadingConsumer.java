/*
 * RxJava Consumer that ignores the value it receives and shows the view's swipe loading indicator,
 * but only if the presenter is still attached.
 */
package app.ui.fragment.home.acceptance.presenter;

import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer implements Consumer {
    private final AcceptPresenter presenter;

    public ShowLoadingConsumer(AcceptPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        if (presenter.isAttach()) {
            presenter.mView.showSwipLoading();
        }
    }
}
