package shared.app.core.base.ui.activity.search;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * On subscribing to the refund-reason request: the swipe loading shows while it runs.
 */
public class RefundReasonSubscribeConsumer implements Consumer<Disposable> {
    public final SeachPresenterImpl presenter;

    public RefundReasonSubscribeConsumer(SeachPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) {
        presenter.view.showSwipLoading();
    }
}
