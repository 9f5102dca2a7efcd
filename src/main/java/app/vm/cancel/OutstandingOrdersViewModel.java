/*
 * Holds one stream for orders still awaiting settlement, fed through OutstandingOrdersRepository
 * and started as loading with an empty PendingSettlementOrdersBean.
 */
package app.vm.cancel;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.account.PendingSettlementOrdersBean;
import quaralix.esaipay.com.app.repository.account.cancel.OutstandingOrdersRepository;

public class OutstandingOrdersViewModel extends BaseViewModel {
    @Override
    public BaseRepository initRepository() {
        return new OutstandingOrdersRepository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        pendingSettlementOrders = new BaseLiveData<>(BaseLiveDataWrapper.loading(new PendingSettlementOrdersBean()), true);
    }

    /**
     * Null until onCreated assigns it.
     */
    public BaseLiveData<BaseLiveDataWrapper<PendingSettlementOrdersBean>> pendingSettlementOrders;
}
