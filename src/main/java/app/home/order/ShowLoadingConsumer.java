/*
 * Consumer for the subscription step of a WorkerOrderPresenter request. It casts its argument to
 * Disposable and, while the view is attached, shows the loading view.
 */
package app.home.order;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer implements Consumer {
    public final WorkerOrderPresenter presenter;

    public ShowLoadingConsumer(WorkerOrderPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * @param it Disposable
     */
    @Override
    public final void accept(Object it) {

        Disposable disposable = (Disposable) it;
        if (presenter.isAttach()) {
            presenter.mView.showLoading();
        }
    }
}
