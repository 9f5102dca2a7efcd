/*
 * doOnSubscribe hook that shows the presenter's loading dialog with a fixed waiting message when a
 * request is subscribed, unless the view is detached; it is paired with FinishLoadingAction.
 */
package account.profile;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer implements Consumer<Disposable> {

    public final AccountProfilePresenter presenter;

    public ShowLoadingConsumer(AccountProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) {
        if (!presenter.isAttach()) return;
        presenter.mView.showLoading("请稍候...");
    }
}
