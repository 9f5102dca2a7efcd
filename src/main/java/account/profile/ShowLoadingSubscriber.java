/*
 * Has the same body as ShowLoadingConsumer: on subscription it shows the fixed waiting message
 * through showLoading if the presenter's view is attached, and it ignores the Disposable.
 */
package account.profile;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShowLoadingSubscriber implements Consumer<Disposable> {

    public final AccountProfilePresenter presenter;

    public ShowLoadingSubscriber(AccountProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) {
        if (!presenter.isAttach())
            return;

        presenter.mView.showLoading("请稍候...");

    }
}
