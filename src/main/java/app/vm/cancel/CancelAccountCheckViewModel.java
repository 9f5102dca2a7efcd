/*
 * Holds the observable state for the account-cancellation check screen: the cancellation check,
 * pending penalties, account details, the two penalty-payment calls and the appeal status. Each
 * field is a BaseLiveData that starts in a loading state wrapping an empty bean, and the requests
 * themselves go through CancelAccount2Repository.
 */
package app.vm.cancel;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.bean.account.CheckCancelAccountBean;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.repository.account.cancel.CancelAccount2Repository;

public class CancelAccountCheckViewModel extends BaseViewModel {
    @Override
    public BaseRepository initRepository() {
        // The repository is tied to the owner's lifecycle, so it is built from mLifecycleOwner.
        return new CancelAccount2Repository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        // Every stream starts as loading with an empty bean rather than null data, and all six
        // pass true as the second argument.
        checkCancelAccount = new BaseLiveData<>(BaseLiveDataWrapper.loading(new CheckCancelAccountBean()), true);
        waitHandleTraderPenalties = new BaseLiveData<>(BaseLiveDataWrapper.loading(new WaitHandleTraderPenaltiesBean()), true);
        myAccount = new BaseLiveData<>(BaseLiveDataWrapper.loading(new MyAccountBean()), true);
        doAlipayPenalty = new BaseLiveData<>(BaseLiveDataWrapper.loading(new DoAlipayPenalty()), true);
        // Both payment streams set a loading message, "处理中...", that none of the query streams
        // set.
        doAlipayPenalty.setShowLoadingMsg("处理中...");
        walletPayPenalty = new BaseLiveData<>(BaseLiveDataWrapper.loading(new WalletPayPenalty()), true);
        walletPayPenalty.setShowLoadingMsg("处理中...");
        // Only the wallet payment turns off its error toast here; the Alipay payment keeps the
        // default.
        walletPayPenalty.setShowErrorToast(false);
        penaltyAppealStatus = new BaseLiveData<>(BaseLiveDataWrapper.loading(new PenaltyAppealStatusBean()), true);
    }

    /**
     * These public fields stay null until onCreated assigns them, so observers must attach only
     * after that call.
     */
    public BaseLiveData<BaseLiveDataWrapper<CheckCancelAccountBean>> checkCancelAccount;
    public BaseLiveData<BaseLiveDataWrapper<WaitHandleTraderPenaltiesBean>> waitHandleTraderPenalties;
    public BaseLiveData<BaseLiveDataWrapper<MyAccountBean>> myAccount;
    public BaseLiveData<BaseLiveDataWrapper<DoAlipayPenalty>> doAlipayPenalty;
    public BaseLiveData<BaseLiveDataWrapper<WalletPayPenalty>> walletPayPenalty;
    public BaseLiveData<BaseLiveDataWrapper<PenaltyAppealStatusBean>> penaltyAppealStatus;
}
