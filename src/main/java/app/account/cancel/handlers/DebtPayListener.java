/*
 * Acts on the payment type chosen in a PayTypeDialog and reaches the activity through the
 * PenaltyDialogListener holder. Choice 1 requests an Alipay penalty payment for the current
 * penalty id, with doAlipayPenalty as the target live data. Choice 2 builds a debt-pay dialog,
 * keeps its builder on the activity, shows the penalty amount and routes the pay click to
 * DebtPayListener2. Any other value does nothing.
 */
package app.account.cancel.handlers;

import com.lzj.pass.dialog.DebtPayView;

import java.util.Objects;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount2Activity;
import quaralix.esaipay.com.app.repository.account.cancel.CancelAccount2Repository;

import app.view.dialog.paytype.PayTypeDialog;
import app.vm.cancel.CancelAccountCheckViewModel;
import app.account.cancel.observer.DoAlipayPenaltyObserver;

public final class DebtPayListener implements PayTypeDialog.OnPayTypeSelectedListener {
    public final PenaltyDialogListener holder;

    public DebtPayListener(PenaltyDialogListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onSelected(int selected) {
        Objects.requireNonNull(holder);
        if (selected == 1) {
            CancelAccount2Activity activity = holder.activity;
            int i = CancelAccount2Activity.ZERO;
            CancelAccountCheckViewModel cancelAccountCheckViewModel = activity.mViewModel;
            // penaltyPayload must already be set by the pending-penalties step, otherwise this
            // line throws.
            String id = activity.penaltyPayload.getId();
            CancelAccount2Repository repository = (CancelAccount2Repository) cancelAccountCheckViewModel.mRepository;
            BaseLiveData<BaseLiveDataWrapper<DoAlipayPenalty>> liveData = cancelAccountCheckViewModel.doAlipayPenalty;
            IAccountApiService service = repository.apiService();
            repository.rxjava(liveData, service.postDoAlipayPenalty(id), new DoAlipayPenaltyObserver(repository, liveData));
        } else if (selected == 2) {
            CancelAccount2Activity activity = holder.activity;
            int i = CancelAccount2Activity.ZERO;
            Objects.requireNonNull(activity);
            com.lzj.pass.dialog.DebtPayDialogBuilder builder = new com.lzj.pass.dialog.DebtPayDialogBuilder(activity);
            // The builder is stored so RechargeResultObserver can later call cleanAllTv on its
            // view or dismiss it.
            activity.resultLauncher = builder;
            DebtPayView view = builder.getPayView();
            view.setPayMoney(activity.penaltyPayload.getPenaltyMoney());
            view.setPayClickListener(new DebtPayListener2(activity));
        }
    }
}
