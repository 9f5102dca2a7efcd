/*
 * RxJava Action that hides the view's swipe loading indicator when it runs, if the presenter is
 * still attached. ShowLoadingConsumer is its counterpart.
 */
package app.ui.fragment.home.acceptance.presenter;

public final class HideLoadingAction implements io.reactivex.functions.Action {
    private final AcceptPresenter presenter;

    public HideLoadingAction(AcceptPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideSwipLoading();
        }
    }
}
