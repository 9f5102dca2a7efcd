/*
 * Hides the order detail view's loading indicator when run, closing the show/hide pair with
 * LoadingShowConsumer; it does nothing once the view has detached.
 */
package app.order.detail.presenter;

import io.reactivex.functions.Action;

/**
 * 结束时隐藏加载框
 */
public final class LoadingHideAction implements Action {
    public final OrderDetailPresenter presenter;
    public LoadingHideAction(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideLoading();
        }
    }
}
