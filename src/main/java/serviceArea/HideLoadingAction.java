/*
 * RxJava Action that calls hideLoading on the presenter's view, but only while isAttach() is true.
 */
package serviceArea;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {
    public final ServiceAreaPresenter presenter;

    public HideLoadingAction(ServiceAreaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ServiceAreaPresenter presenter=this.presenter;
        if (presenter.isAttach()) {
            presenter.mView.hideLoading();
        }
    }
}
