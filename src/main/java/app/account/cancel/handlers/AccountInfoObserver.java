/*
 * Reacts to a penalty appeal status result. When the wrapper is ok and carries a non-null payload,
 * the payload is stored as activity.appealStatus and an account request is started through the
 * view model's repository, with the myAccount live data as its target. A failed, empty or null
 * result is ignored, so no account request follows.
 */
package app.account.cancel.handlers;

import java.util.Objects;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount2Activity;
import quaralix.esaipay.com.app.repository.account.cancel.CancelAccount2Repository;

import androidx.lifecycle.Observer;
import app.vm.cancel.CancelAccountCheckViewModel;
import app.account.cancel.observer.MyAccountObserver;

public final class AccountInfoObserver implements Observer {
    public final CancelAccount2Activity activity;

    public AccountInfoObserver(CancelAccount2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object item) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) item;
        Objects.requireNonNull(activity);
        // All four checks must pass, and the cast to PenaltyAppealStatusBean assumes this observer
        // only receives appeal status data.
        if (wrapper != null && wrapper.isOk() && wrapper.data != null && ((PenaltyAppealStatusBean) wrapper.data).getPayload() != null) {
            // appealStatus is set before the account request because BalanceObserver later reads
            // its status without a null check.
            activity.appealStatus = ((PenaltyAppealStatusBean) wrapper.data).getPayload();
            CancelAccountCheckViewModel cancelAccountCheckViewModel = activity.mViewModel;
            CancelAccount2Repository repository = (CancelAccount2Repository) cancelAccountCheckViewModel.mRepository;
            BaseLiveData<BaseLiveDataWrapper<MyAccountBean>> liveData = cancelAccountCheckViewModel.myAccount;
            IAccountApiService service = repository.apiService();
            repository.rxjava(liveData, service.getMyAccount(), new MyAccountObserver(repository, liveData));
        }
    }
}
