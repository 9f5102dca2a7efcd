/*
 * Answers the three events of the debt payment password dialog on the arrears detail screen. A
 * finished password sends a wallet penalty payment through the view model's repository. Closing
 * only dismisses the dialog. Forgot-password dismisses it and then opens ForgetPassActivity with
 * the stored phone, if OrderHelper.isValid accepts that phone.
 */
package app.money.arrears.penalty;

import android.content.Intent;

import com.lzj.pass.dialog.DebtPayView;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass.ForgetPassActivity;
import quaralix.esaipay.com.app.vm.repository.money.arrears.ArrearsDetailRepository;

import app.vm.money.arrears.ArrearsDetailViewModel;
import arrears.detail.WalletPayPenaltyObserver;
import app.util.OrderHelper;

public class DebtPayCallback implements DebtPayView.OnPayClickListener {
    /**
     * Every callback reads the dialog, the view model and the penalty id from this activity when
     * it is called, not when the callback is built.
     */
    public final ArrearsDetailActivity activity;

    @Override
    public void onPayForget() {
        //忘记密码
        // The dialog's a() is called first, so it runs even when the phone check fails and no
        // screen opens.
        activity.dialogBuilder.dismiss();
        if (OrderHelper.isValid(OrderHelper.getPhone())) {
            Intent intent = new Intent(activity, ForgetPassActivity.class);
            intent.putExtra("电话", OrderHelper.getPhone());
            activity.startActivity(intent);
        }
    }

    @Override
    public void onPassFinish(String payPass) {
        int id = ArrearsDetailActivity.defaultId;
        ArrearsDetailViewModel viewModel = activity.mViewModel;
        // The activity's penalty id goes out as the order id of the wallet payment request.
        String orderId = activity.penaltyId;
        ArrearsDetailRepository repository = (ArrearsDetailRepository) viewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<WalletPayPenalty>> payPenaltyData = viewModel.walletPayPenalty;
        // The result is posted into the view model's walletPayPenalty through
        // WalletPayPenaltyObserver, which is given the same repository and live data.
        repository.rxjava(payPenaltyData,
                repository.apiService().postWalletPayPenalty(orderId, payPass),
                new WalletPayPenaltyObserver(repository, payPenaltyData));
    }

    @Override
    public void onPayClose() {
        activity.dialogBuilder.dismiss();
    }

    public DebtPayCallback(ArrearsDetailActivity activity) {
        this.activity = activity;
    }
}
