/*
 * doOnSubscribe hook for loadPersonalInfo that calls showSwipLoading when the request is
 * subscribed, unless the view is detached; HideSwipLoadingAction undoes it in doFinally.
 */
package account.profile;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShowSwipLoadingConsumer implements Consumer<Disposable> {

    public final AccountProfilePresenter presenter;

    public ShowSwipLoadingConsumer(AccountProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) {
        if (!presenter.isAttach()) return;
        presenter.mView.showSwipLoading();
    }
}
