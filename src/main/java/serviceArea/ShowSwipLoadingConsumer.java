/*
 * RxJava Consumer that ignores its argument and calls showSwipLoading on the view, doing nothing
 * once isAttach() is false; HideSwipLoadingAction reverses it.
 */
package serviceArea;

import io.reactivex.functions.Consumer;

public final class ShowSwipLoadingConsumer implements Consumer {
    public final ServiceAreaPresenter presenter;

    public ShowSwipLoadingConsumer(ServiceAreaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        ServiceAreaPresenter presenter=this.presenter;
        if (presenter.isAttach()) {
            presenter.mView.showSwipLoading();
        }
    }
}
