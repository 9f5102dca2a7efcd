/*
 * RxJava Action that runs when the mine-sites request ends and hides the swipe loading indicator,
 * but only while the presenter still has its view attached.
 */
package app.mine;

public final class HideLoadingAction implements io.reactivex.functions.Action {
    public final WorkerMinePresenterImpl presenter;

    @Override
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideSwipLoading();
        }
    }

    public HideLoadingAction(WorkerMinePresenterImpl workerMinePresenterImpl) {
        this.presenter = workerMinePresenterImpl;
    }
}
