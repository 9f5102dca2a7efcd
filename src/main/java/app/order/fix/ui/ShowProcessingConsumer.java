/*
 * An RxJava Consumer that, on each value while the view is attached, shows the loading indicator
 * with the text 处理中... and ignores the value itself.
 */
package app.order.fix.ui;

public final class ShowProcessingConsumer implements io.reactivex.functions.Consumer {
    public final FixedPricePresenter presenter;

    public ShowProcessingConsumer(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        if (presenter.isAttach()) {
            presenter.mView.showLoading("处理中...");
        }
    }
}
