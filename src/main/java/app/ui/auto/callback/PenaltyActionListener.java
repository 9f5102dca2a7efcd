/*
 * Handles the pay-type choice for a grab-order penalty. Choice 1 asks the server, through the view
 * model's repository, to create an Alipay penalty order whose response feeds the doAlipayPenalty
 * live data. Choice 2 builds the wallet password dialog showing the penalty amount and routes the
 * entered password to DebtPayCallback. Both paths read the penalty from the activity reached
 * through the PenaltyDialogListener state, so penaltyBean must be set before a choice arrives.
 */
package app.ui.auto.callback;

import com.lzj.pass.dialog.DebtPayView;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.service.IAutoGrabOrderApiService;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

import app.view.dialog.paytype.PayTypeDialog.OnPayTypeSelectedListener;
import app.vm.observer.AutoGrabPenaltyObserver;
import app.viewmodel.AutoGrabOrderViewModel;

public final class PenaltyActionListener implements OnPayTypeSelectedListener {
    public final PenaltyDialogListener state;

    public PenaltyActionListener(PenaltyDialogListener state) {
        this.state = state;
    }

    // 1: pay through Alipay, 2: pay from the wallet with the password dialog
    @Override
    public final void onSelected(int payType) {
        // Any value other than 1 or 2 passes through both branches with no effect.
        if (payType != 1) {
            if (payType == 2) {
                AutoGrabOrderActivity activity = state.activity;
                // The builder is also stored on the activity, replacing any earlier one each time
                // wallet payment is chosen.
                DebtPayView view = (activity.debtPayDialogBuilder = new com.lzj.pass.dialog.DebtPayDialogBuilder(activity)).getPayView();
                view.setPayMoney(activity.penaltyBean.getPenaltyMoney());
                view.setPayClickListener(new DebtPayCallback(activity));
            }
        } else {
            AutoGrabOrderActivity activity = state.activity;
            AutoGrabOrderViewModel mViewModel = activity.mViewModel;
            String id = activity.penaltyBean.getId();
            AutoGrabOrderRepository mRepository = (AutoGrabOrderRepository) mViewModel.mRepository;
            BaseLiveData<BaseLiveDataWrapper<DoAlipayPenalty>> penaltyData = mViewModel.doAlipayPenalty;
            mRepository.rxjava(penaltyData, mRepository.apiService().postDoAlipayPenalty(id),
                    new AutoGrabPenaltyObserver(mRepository, penaltyData));
        }
    }
}
