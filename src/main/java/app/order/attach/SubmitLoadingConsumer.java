/*
 * A Consumer that shows a loading indicator labelled 提交中... (submitting), intended for submit
 * requests, but only while the view is attached.
 */
package app.order.attach;

import io.reactivex.functions.Consumer;

public final class SubmitLoadingConsumer implements Consumer {

    public final AttachPresenter presenter;

    @Override
    public final void accept(Object it) {
        if (presenter.isAttach()) {
            // This uses the labelled overload, unlike ShowLoadingConsumer, which shows loading
            // without text.
            presenter.mView.showLoading("提交中...");
        }
    }

    public SubmitLoadingConsumer(AttachPresenter presenter) {
        this.presenter = presenter;
    }
}
