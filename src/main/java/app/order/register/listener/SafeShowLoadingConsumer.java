package app.order.register.listener;

/**
 * Runs on subscription and shows loading only while the presenter is still attached.
 */
public final class SafeShowLoadingConsumer implements n.a.z.g<n.a.x.b> {

    public final RegisterInfoPresenter presenter;

    public SafeShowLoadingConsumer(RegisterInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(n.a.x.b it) {
        final RegisterInfoPresenter presenter = this.presenter;
        if (presenter.isAttach()) {
            presenter.mView.showLoading();
        }
    }
}
