/*
 * Holds the state for one penalty's detail screen: the detail itself, account info, and the Alipay
 * and wallet payment calls.
 */
package app.vm.money.arrears;

import arrears.detail.PenaltyDetailObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.bean.PenaltyDetailBean;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.vm.repository.money.arrears.ArrearsDetailRepository;

public class ArrearsDetailViewModel extends BaseViewModel {
    @Override
    public BaseRepository initRepository() {
        // loadPenaltyDetail depends on this always being an ArrearsDetailRepository for its cast
        // to hold.
        return new ArrearsDetailRepository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        penaltyDetail = new BaseLiveData<>(BaseLiveDataWrapper.loading(new PenaltyDetailBean()), true);
        doAlipayPenalty = new BaseLiveData<>(BaseLiveDataWrapper.loading(new DoAlipayPenalty()), true);
        myAccount = new BaseLiveData<>(BaseLiveDataWrapper.loading(new MyAccountBean()), true);
        // The wallet payment turns off both its error dialog and its error toast, while the Alipay
        // payment and the queries keep the defaults.
        walletPayPenalty =new BaseLiveData<>(BaseLiveDataWrapper.loading(new WalletPayPenalty()),true);
        walletPayPenalty.setShowErrorDialog(false);
        walletPayPenalty.setShowErrorToast(false);
    }

    /**
     * Requests the penalty with the given id through the repository's API service. The same
     * penaltyDetail object is passed as the target and to PenaltyDetailObserver. Call it only
     * after onCreated, or null is passed in.
     */
    public void loadPenaltyDetail(String id) {
        ArrearsDetailRepository mRepository = (ArrearsDetailRepository) this.mRepository;
        mRepository.rxjava(penaltyDetail, mRepository.apiService().getPenaltyDetail(id), new PenaltyDetailObserver(mRepository, penaltyDetail));
    }

    /**
     * All four fields are null until onCreated runs.
     */
    public BaseLiveData<BaseLiveDataWrapper<PenaltyDetailBean>> penaltyDetail;
    public BaseLiveData<BaseLiveDataWrapper<DoAlipayPenalty>> doAlipayPenalty;
    public BaseLiveData<BaseLiveDataWrapper<MyAccountBean>> myAccount;
    public BaseLiveData<BaseLiveDataWrapper<WalletPayPenalty>> walletPayPenalty;
}
