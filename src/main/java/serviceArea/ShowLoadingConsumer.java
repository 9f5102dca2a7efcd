/*
 * RxJava Consumer that ignores the value it receives and shows a loading indicator with the text
 * 设置中... (setting...), provided the view is still attached.
 */
package serviceArea;

import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer implements Consumer {
    public final ServiceAreaPresenter presenter;

    public ShowLoadingConsumer(ServiceAreaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        ServiceAreaPresenter presenter=this.presenter;
        if (presenter.isAttach()) {
            presenter.mView.showLoading("设置中...");
        }
    }
}
