package app.order.register.listener;

/**
 * Shows loading on subscription without checking isAttach, so mView must still be set at that
 * point.
 */
public final class ShowLoadingConsumer implements n.a.z.g<n.a.x.b> {

    public final RegisterInfoPresenter presenter;

    public ShowLoadingConsumer(RegisterInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(n.a.x.b it) {
        final RegisterInfoPresenter presenter = this.presenter;
        presenter.mView.showLoading();
    }
}
