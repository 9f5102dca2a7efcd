/*
 * Unbinds the Alipay account once the password popup reports confirmed input. Until then, input
 * changes are ignored. On confirmation it shows the loading spinner and sends the entered text to
 * unBindAlipayAccount. The call runs on the IO scheduler, and results are delivered on the main
 * thread to a CashAccountObserver.
 */
package app.cashaccount;

import java.util.Objects;

import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.cashaccount.CashAccountActivity;

import app.ui.dialog.PasswordPopupWindow;
import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class UnbindAccountListener implements PasswordPopupWindow.PasswordInputListener {
    public final CashAccountActivity listener;

    public UnbindAccountListener(CashAccountActivity listener) {
        this.listener = listener;
    }

    @Override
    public final void onInputChanged(String input, boolean confirmed) {
        CashAccountActivity actionListener = this.listener;
        Objects.requireNonNull(actionListener);
        if (confirmed) {
            // The activity's presenter must be a CashAccountPresenterImpl. The spinner shown here
            // is hidden by CashAccountObserver on completion or error.
            CashAccountPresenterImpl presenter = (CashAccountPresenterImpl) actionListener.presenter;
            presenter.view.showSwipLoading();
            RetrofitManager.createService(IAccountApiService.class).unBindAlipayAccount(input)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CashAccountObserver(presenter));
        }
    }
}
