/*
 * Handles the debt-payment password view on the auto-grab screen. Once a password is entered, the
 * penalty id held by the activity and that password are posted through the repository's rxjava
 * helper. The result goes into the view model's walletPayPenalty live data through an
 * AutoGrabWalletPenaltyObserver. The forget and close actions both dismiss the payment dialog
 * first. Forget then opens the password-reset screen only when OrderHelper accepts the stored
 * phone.
 */
package app.ui.auto.callback;

import android.content.Intent;

import com.lzj.pass.dialog.DebtPayView;

import app.util.OrderHelper;
import app.vm.observer.AutoGrabWalletPenaltyObserver;
import app.viewmodel.AutoGrabOrderViewModel;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.service.IAutoGrabOrderApiService;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass.ForgetPassActivity;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

public class DebtPayCallback implements DebtPayView.OnPayClickListener {
    public final AutoGrabOrderActivity activity;

    public DebtPayCallback(AutoGrabOrderActivity activity) { this.activity = activity; }

    @Override
    public void onPassFinish(String password) {
        AutoGrabOrderViewModel viewModel = activity.mViewModel;
        // activity.penaltyBean must be set before the password view is used; a null bean throws
        // NullPointerException here.
        String id = activity.penaltyBean.getId();
        AutoGrabOrderRepository repository = (AutoGrabOrderRepository) viewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<WalletPayPenalty>> walletPayPenaltyData = viewModel.walletPayPenalty;
        repository.rxjava(walletPayPenaltyData,
                repository.apiService().postWalletPayPenalty(id, password),
                new AutoGrabWalletPenaltyObserver(repository, walletPayPenaltyData));
    }

    @Override
    public void onPayForget() {
        activity.debtPayDialogBuilder.dismiss();
        // When the phone is rejected, the dialog is still dismissed but no screen opens. The extra
        // is stored under the Chinese word for phone, so the reset screen has to read that same
        // key.
        if (OrderHelper.isValid(OrderHelper.getPhone())) {
            Intent intent = new Intent(activity, ForgetPassActivity.class);
            intent.putExtra("电话", OrderHelper.getPhone());
            activity.startActivity(intent);
        }
    }

    @Override
    public void onPayClose() {
        activity.debtPayDialogBuilder.dismiss();
    }
}
