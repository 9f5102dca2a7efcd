package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jujueshouhou;

import io.reactivex.functions.Consumer;

/**
 * On subscribe, shows the loading dialog while the view is still attached.
 */
public final class ShowLoadingConsumer implements Consumer {
    public final RefusePresenter presenter;

    public ShowLoadingConsumer(RefusePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object it) {
        if (presenter.isAttach()) {
            presenter.mView.showLoading();
        }
    }
}
