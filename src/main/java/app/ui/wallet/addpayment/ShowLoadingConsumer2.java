/*
 * RxJava Consumer that shows the loading indicator each time it is called, with its argument
 * unused, as long as the presenter remains attached.
 */
package app.ui.wallet.addpayment;

public final class ShowLoadingConsumer2 implements io.reactivex.functions.Consumer {

    public final AddPayMePresenter presenter;

    public ShowLoadingConsumer2(AddPayMePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object disposable) {
        if (presenter.isAttach()) {
            presenter.mView.showLoading();
        }
    }
}
