/*
 * RxJava Action that calls hideSwipLoading on the presenter's view, skipped once isAttach() is
 * false; it is the counterpart of ShowSwipLoadingConsumer.
 */
package serviceArea;

import io.reactivex.functions.Action;

public final class HideSwipLoadingAction implements Action {
    public final ServiceAreaPresenter presenter;

    public HideSwipLoadingAction(ServiceAreaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ServiceAreaPresenter presenter=this.presenter;
        if (presenter.isAttach()) {
            presenter.mView.hideSwipLoading();
        }
    }
}
