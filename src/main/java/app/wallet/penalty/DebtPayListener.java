/*
 * Reacts to the balance-payment dialog that PenaltyChoiceListener opens for a penalty. A finished
 * password posts the penalty payment with that password. "Forgot" closes the dialog and may open
 * the reset-password screen. Close only dismisses the dialog. Loading state and the result go
 * through the fragment's WalletPresenter via the Rx helpers.
 */
package app.wallet.penalty;

import android.content.Intent;

import com.lzj.pass.dialog.DebtPayView;

import java.util.Objects;

import app.presenter.wallet.DismissPaysLoadingAction;
import app.presenter.wallet.PenaltyPresenter;
import app.presenter.wallet.ShowPayLoadingConsumer;
import app.presenter.wallet.WalletPayPenaltyObserver;
import app.presenter.wallet.WalletPresenter;
import app.util.OrderHelper;
import app.util.RetrofitManager;

import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass.ForgetPassActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.WalletFragment;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DebtPayListener implements DebtPayView.OnPayClickListener {
    public final WalletFragment fragment;

    public DebtPayListener(WalletFragment walletFragment) {
        fragment = walletFragment;
    }

    @Override
    public void onPayForget() {
        // The dialog is dismissed first. If the stored phone fails OrderHelper.isValid, no screen
        // opens afterwards.
        fragment.payHelper.dismiss();
        if (OrderHelper.isValid(OrderHelper.getPhone())) {
            Intent intent = new Intent(fragment.getActivity(), ForgetPassActivity.class);
            intent.putExtra("电话", OrderHelper.getPhone());
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onPassFinish(String password) {
        // With no penalty payload, the entered password is dropped and nothing is sent.
        if (fragment.penaltyPayload != null) {
            PenaltyPresenter penaltyPresenter = fragment.walletPresenter;
            String id = fragment.penaltyPayload.getId();
            // walletPresenter must be a WalletPresenter, otherwise the cast throws
            // ClassCastException.
            WalletPresenter presenter = (WalletPresenter) penaltyPresenter;
            Objects.requireNonNull(presenter);
            // The request runs on the IO scheduler and its results arrive on the main thread. The
            // loading consumer runs on subscribe, and doFinally runs after success, error or
            // disposal, so the loading indicator is closed in every case.
            RetrofitManager.createService(IOrderApiService.class)
                    .postWalletPayPenalty(id, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ShowPayLoadingConsumer(presenter))
                    .doFinally(new DismissPaysLoadingAction(presenter))
                    .subscribe(new WalletPayPenaltyObserver(presenter));
        }
    }

    @Override
    public void onPayClose() {
        fragment.payHelper.dismiss();
    }
}
