/*
 * An RxJava Consumer that shows the attach screen's loading indicator when a request is
 * subscribed, but only if the view is attached.
 */
package app.order.attach;

import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer implements Consumer {

    public final AttachPresenter presenter;


    @Override
    public final void accept(Object it) {
        if (presenter.isAttach()) {
            presenter.mView.showLoading();
        }
    }

    public ShowLoadingConsumer(AttachPresenter presenter) {
        this.presenter = presenter;
    }
}
