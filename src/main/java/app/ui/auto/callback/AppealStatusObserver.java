/*
 * Reacts to a penalty-appeal status result. When the call succeeded and carries a payload, it
 * stores the payload on AutoGrabOrderActivity and then starts a request for the user's account
 * through the view model's repository. The account response reaches the view model's myAccount
 * live data through AutoGrabAccountObserver, so account loading starts only after an appeal status
 * has been stored.
 */
package app.ui.auto.callback;

import androidx.lifecycle.Observer;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.service.IAutoGrabOrderApiService;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

import app.vm.observer.AutoGrabAccountObserver;
import app.viewmodel.AutoGrabOrderViewModel;

public final class AppealStatusObserver implements Observer {
    public final AutoGrabOrderActivity activity;

    public AppealStatusObserver(AutoGrabOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        BaseLiveDataWrapper<?> result1 = (BaseLiveDataWrapper<?>) result;
        // A null wrapper, a failed result or a missing payload is ignored, leaving appealStatus
        // unchanged and fetching nothing.
        if (result1 != null && result1.isOk() && result1.data != null && ((PenaltyAppealStatusBean) result1.data).getPayload() != null) {
            activity.appealStatus = ((PenaltyAppealStatusBean) result1.data).getPayload();
            AutoGrabOrderViewModel mViewModel = activity.mViewModel;
            AutoGrabOrderRepository mRepository = (AutoGrabOrderRepository) mViewModel.mRepository;
            BaseLiveData<BaseLiveDataWrapper<MyAccountBean>> accountData = mViewModel.myAccount;
            mRepository.rxjava(accountData, mRepository.apiService().getMyAccount(),
                    new AutoGrabAccountObserver(mRepository, accountData));
        }
    }
}
