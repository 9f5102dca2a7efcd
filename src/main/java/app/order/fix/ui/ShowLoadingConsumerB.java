/*
 * Consumer whose accept ignores its argument and calls showLoading on the view, guarded by the
 * presenter's isAttach check.
 */
package app.order.fix.ui;

public final class ShowLoadingConsumerB implements io.reactivex.functions.Consumer {
    public final FixedPricePresenter presenter;

    public ShowLoadingConsumerB(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        if (presenter.isAttach()) {
            presenter.mView.showLoading();
        }
    }
}
