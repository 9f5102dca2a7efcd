/*
 * Shows the view's loading indicator with a loading message when called, if the view is still
 * attached; the value it receives is ignored.
 */
package app.ui.fragment.uploadpic.callbacks;

import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer implements Consumer {
    public final UploadPicPresenter presenter;

    public ShowLoadingConsumer(UploadPicPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object disposable) {
        if (presenter.isAttach()) {
            presenter.mView.showLoading("加载中...");
        }
    }
}
