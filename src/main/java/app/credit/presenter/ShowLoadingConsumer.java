/*
 * Consumer for the subscription event that shows the credit view's loading indicator with a
 * "please wait..." message, skipping it when the view is null.
 */
package app.credit.presenter;

import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer implements Consumer {
    public final CreditPresenterImpl presenter;

    public ShowLoadingConsumer(CreditPresenterImpl p) {
        this.presenter = p;
    }

    @Override
    public final void accept(Object disposable) {
        CreditView view = this.presenter.mView;
        if (view != null) {
            view.showLoading("请稍候...");
        }
    }
}
