package order.cancel;

public final class ShowSwipLoadingConsumer implements n.a.z.g<n.a.x.b> {

    public final CancelOrderPresenter presenter;

    public ShowSwipLoadingConsumer(CancelOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(n.a.x.b disposable) {
        // Drives the swipe indicator, not the request dialog, and only while attached.
        if (presenter.isAttach()) {
            presenter.mView.showSwipLoading();
        }
    }
}
