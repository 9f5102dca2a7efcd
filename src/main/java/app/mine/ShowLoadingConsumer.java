/*
 * RxJava doOnSubscribe hook for loadMineSites that shows the swipe loading indicator as the
 * request is subscribed.
 */
package app.mine;

public final class ShowLoadingConsumer implements io.reactivex.functions.Consumer {
    public final boolean showLoading;
    public final WorkerMinePresenterImpl presenter;

    @Override
    public final void accept(Object obj) {
        boolean showLoading = this.showLoading;
        // Both conditions must hold, so a false flag makes this a no-op even though
        // HideLoadingAction still hides the indicator on finish.
        if (presenter.isAttach() && showLoading) {
            presenter.mView.showSwipLoading();
        }
    }

    public ShowLoadingConsumer(WorkerMinePresenterImpl workerMinePresenterImpl, boolean showLoading) {
        this.presenter = workerMinePresenterImpl;
        this.showLoading = showLoading;
    }
}
