package order.contact;

public final class ShowLoadingConsumer implements n.a.z.g<n.a.x.b> {

    public final OrderContactPresenter presenter;

    public ShowLoadingConsumer(OrderContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(n.a.x.b disposable) {
        // The view is touched only while the presenter reports it attached.
        if (presenter.isAttach()) {
            presenter.mView.showLoading();
        }
    }
}
