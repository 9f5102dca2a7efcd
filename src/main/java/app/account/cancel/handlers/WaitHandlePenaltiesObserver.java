/*
 * Reacts to a pending-penalties result. On success with a payload, it stores the payload as
 * activity.penaltyPayload and requests that penalty's appeal status, with penaltyAppealStatus as
 * the target live data. A failed, empty or payload-less result makes no request and leaves
 * penaltyPayload unchanged.
 */
package app.account.cancel.handlers;

import java.util.Objects;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount2Activity;
import quaralix.esaipay.com.app.repository.account.cancel.CancelAccount2Repository;

import androidx.lifecycle.Observer;
import app.vm.cancel.CancelAccountCheckViewModel;
import app.account.cancel.observer.PenaltyAppealStatusObserver;

public final class WaitHandlePenaltiesObserver implements Observer {
    public final CancelAccount2Activity activity;

    public WaitHandlePenaltiesObserver(CancelAccount2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object item) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) item;
        Objects.requireNonNull(activity);
        if (wrapper != null && wrapper.isOk() && wrapper.data != null && ((WaitHandleTraderPenaltiesBean) wrapper.data).getPayload() != null) {
            // The payload is stored first because later steps such as DebtPayListener,
            // BalanceObserver and RechargeResultObserver read its id, amount and penaltyBaseOn
            // from the activity.
            activity.penaltyPayload = ((WaitHandleTraderPenaltiesBean) wrapper.data).getPayload();
            CancelAccountCheckViewModel cancelAccountCheckViewModel = activity.mViewModel;
            String id = activity.penaltyPayload.getId();
            CancelAccount2Repository repository = (CancelAccount2Repository) cancelAccountCheckViewModel.mRepository;
            BaseLiveData<BaseLiveDataWrapper<PenaltyAppealStatusBean>> liveData = cancelAccountCheckViewModel.penaltyAppealStatus;
            IAccountApiService service = repository.apiService();
            // The request uses the id just stored, so the appeal status always belongs to the
            // newest penalty payload.
            repository.rxjava(liveData, service.getPenaltyAppealStatus(id), new PenaltyAppealStatusObserver(repository, liveData));
        }
    }
}
