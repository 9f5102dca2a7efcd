/*
 * Handles the password pad used to pay a penalty debt from CancelAccount2Activity. Closing the pad
 * dismisses it. "Forgot password" dismisses it and opens the reset screen only when the stored
 * phone passes OrderHelper.isValid. Finishing the password posts a wallet penalty payment for the
 * activity's current penalty id, with the request tied to the view model's walletPayPenalty live
 * data.
 */
package app.account.cancel.handlers;

import android.content.Intent;

import com.lzj.pass.dialog.DebtPayView;

import app.account.cancel.observer.WalletPayPenaltyObserver;
import app.vm.cancel.CancelAccountCheckViewModel;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount2Activity;
import quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass.ForgetPassActivity;
import quaralix.esaipay.com.app.repository.account.cancel.CancelAccount2Repository;

/**
 * 支付欠款
 */
public class DebtPayListener2 implements DebtPayView.OnPayClickListener {
    public final CancelAccount2Activity activity;

    public DebtPayListener2(CancelAccount2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayClose() {
        activity.resultLauncher.dismiss();
    }

    @Override
    public void onPayForget() {
        activity.resultLauncher.dismiss();
        // With an invalid phone the pad is still dismissed but no screen opens, so closing the pad
        // is the only visible effect.
        if (OrderHelper.isValid(OrderHelper.getPhone())) {
            Intent intent = new Intent(activity, ForgetPassActivity.class);
            intent.putExtra("电话", OrderHelper.getPhone());
            activity.startActivity(intent);
        }
    }

    @Override
    public void onPassFinish(String s) {
        int windNum = CancelAccount2Activity.ZERO;
        CancelAccountCheckViewModel model = activity.mViewModel;
        // s is the entered password and goes into the request unchanged, alongside this id.
        // penaltyPayload must be set before the pad finishes.
        String id = activity.penaltyPayload.getId();
        CancelAccount2Repository repository = (CancelAccount2Repository) model.mRepository;
        BaseLiveData<BaseLiveDataWrapper<WalletPayPenalty>> liveData = model.walletPayPenalty;
        repository.rxjava(liveData, repository.apiService().postWalletPayPenalty(id, s),
                new WalletPayPenaltyObserver(repository, liveData));
    }
}
