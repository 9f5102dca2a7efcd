package shared.app.core.base.ui.activity.search;

import io.reactivex.functions.Action;

/**
 * When the refund-reason request ends, either way: the swipe loading goes.
 */
public class RefundReasonFinallyAction implements Action {
    public final SeachPresenterImpl presenter;

    public RefundReasonFinallyAction(SeachPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.view.hideSwipLoading();
    }
}
