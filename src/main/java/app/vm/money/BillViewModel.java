/*
 * Loads one worker's statistic bill by id into the bill stream through BillRepository's API
 * service. loadBill relies on onCreated having already created bill.
 */
package app.vm.money;

import app.money.observer.WorkerStatisticBillObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.money.WorkerStatisticBillBean;
import quaralix.esaipay.com.app.service.IMoneyApiService;
import quaralix.esaipay.com.app.vm.repository.money.BillRepository;

public class BillViewModel extends BaseViewModel {
    public BaseLiveData<BaseLiveDataWrapper<WorkerStatisticBillBean>> bill;

    /**
     * The cast holds because initRepository in this class always returns a BillRepository. The
     * same bill object is passed both as the target and to the observer, so the result lands where
     * it was requested. If loadBill runs before onCreated, null is passed.
     */
    public void loadBill(String id) {
        BillRepository mRepository = (BillRepository) this.mRepository;
        mRepository.rxjava(bill, mRepository.apiService().getBill(id), new WorkerStatisticBillObserver(mRepository, bill));

    }

    @Override
    public BaseRepository initRepository() {
        return new BillRepository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        // Starts as loading with an empty WorkerStatisticBillBean until loadBill delivers a
        // result.
        bill = new BaseLiveData<>(BaseLiveDataWrapper.loading(new WorkerStatisticBillBean()), true);
    }
}
