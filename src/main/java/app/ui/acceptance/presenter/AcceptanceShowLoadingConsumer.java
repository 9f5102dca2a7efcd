/*
 * RxJava Consumer that ignores the value it receives and shows the acceptance view's loading
 * indicator, skipping the view when the presenter is not attached.
 */
package app.ui.acceptance.presenter;

import io.reactivex.functions.Consumer;

public final class AcceptanceShowLoadingConsumer implements Consumer {
    public final AcceptancePresenter presenter;

    public AcceptanceShowLoadingConsumer(AcceptancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        if (presenter.isAttach()) {
            presenter.mView.showLoading();
        }
    }
}
