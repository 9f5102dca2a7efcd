/*
 * RxJava Consumer that takes a subscription's Disposable and shows a "提交中..." (submitting) loading
 * dialog, but only while the presenter has its view attached.
 */
package app.order.repair.upload;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class ShowSubmitLoadingConsumer implements Consumer {
    public final UploadPresenter presenter;

    public ShowSubmitLoadingConsumer(UploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        Disposable d = (Disposable) obj;
        if (presenter.isAttach()) {
            presenter.mView.showLoading("提交中...");
        }
    }
}
