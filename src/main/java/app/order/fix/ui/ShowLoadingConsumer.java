package app.order.fix.ui;

public final class ShowLoadingConsumer implements n.a.z.g {
    public final FixedPricePresenter presenter;

    public ShowLoadingConsumer(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        n.a.x.b disposable = (n.a.x.b) value;
        // Shows loading on subscription, but only while the presenter still holds its view.
        if (presenter.isAttach()) {
            ((OrderFixView)presenter.mView).showLoading();
        }

    }
}
