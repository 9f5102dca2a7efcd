package app.mine;

public final class ShowLoadingConsumer implements io.reactivex.functions.Consumer {
    public final boolean $showLoading;
    public final WorkerMinePresenterImpl $presenter;

    @Override
    public final void accept(Object obj) {
        WorkerMinePresenterImpl presenter = this.$presenter;
        boolean z = this.$showLoading;
        // Shows the spinner only when the caller asked for it and a view is attached. A silent
        // reload passes false.
        if (presenter.isAttach() && z) {
            presenter.mView.showSwipLoading();
        }
    }

    public ShowLoadingConsumer(WorkerMinePresenterImpl workerMinePresenterImpl, boolean z) {
        this.$presenter = workerMinePresenterImpl;
        this.$showLoading = z;
    }
}
