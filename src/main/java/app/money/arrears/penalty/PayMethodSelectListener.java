/*
 * Handles the payment method picked in the penalty pay type dialog. Choice 1 asks the server for
 * an Alipay order, whose reply lands in the view model's doAlipayPenalty live data. Choice 2
 * builds the password pay view with the penalty amount. Every choice, including any other value,
 * then closes the pay type dialog.
 */
package app.money.arrears.penalty;

import android.app.Dialog;

import com.lzj.pass.dialog.DebtPayView;

import java.util.Objects;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;
import quaralix.esaipay.com.app.vm.repository.money.arrears.ArrearsDetailRepository;

import app.view.dialog.paytype.PayTypeDialog;
import arrears.detail.DoAlipayPenaltyObserver;
import app.vm.money.arrears.ArrearsDetailViewModel;

public final class PayMethodSelectListener implements PayTypeDialog.OnPayTypeSelectedListener {
    public final ArrearsDetailActivity activity;

    @Override
    public final void onSelected(int i) {
        ArrearsDetailActivity arrearsActivity = activity;
        Objects.requireNonNull(arrearsActivity);
        // Values other than 1 and 2 start no payment and only close the dialog below.
        if (i != 1) {
            if (i == 2) {
                // The builder is kept on the activity so that WalletPayCallback can dismiss it
                // once payment succeeds.
                arrearsActivity.dialogBuilder = new com.lzj.pass.dialog.DebtPayDialogBuilder(arrearsActivity);
                DebtPayView build = arrearsActivity.dialogBuilder.getPayView();
                build.setPayMoney(arrearsActivity.penaltyBean.getPenaltyMoney());
                // DebtPayCallback receives the click from the pay view.
                build.setPayClickListener(new DebtPayCallback(arrearsActivity));
            }
        } else {
            ArrearsDetailViewModel detailViewModel = arrearsActivity.mViewModel;
            String penaltyId = arrearsActivity.penaltyId;
            ArrearsDetailRepository detailRepository = (ArrearsDetailRepository) detailViewModel.mRepository;
            BaseLiveData<BaseLiveDataWrapper<DoAlipayPenalty>> baseLiveData = detailViewModel.doAlipayPenalty;
            // The repository sends the request and feeds the result into doAlipayPenalty through
            // DoAlipayPenaltyObserver.
            detailRepository.rxjava(baseLiveData, detailRepository.apiService().postDoAlipayPenalty(penaltyId), new DoAlipayPenaltyObserver(detailRepository, baseLiveData));
        }
        // The dialog is stored on the activity by WalletBalanceCallback; the null check covers the
        // case where it was never created.
        Dialog dialog = arrearsActivity.payTypeDialog;
        if (dialog != null && dialog.isShowing()) {
            arrearsActivity.payTypeDialog.dismiss();
        }
    }

    public PayMethodSelectListener(ArrearsDetailActivity activity) {
        this.activity = activity;
    }
}
