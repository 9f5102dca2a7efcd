/*
 * Holds the income figures and the worker order statistics, backed by IncomeStatisticsRepository.
 */
package app.vm.money;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.money.IncomeBean;
import quaralix.esaipay.com.app.bean.money.WorkerStatisticOrderBean;
import quaralix.esaipay.com.app.vm.repository.money.IncomeStatisticsRepository;

public class IncomeStatisticsViewModel extends BaseViewModel {
    @Override
    public BaseRepository initRepository() {
        return new IncomeStatisticsRepository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        // Both streams start in loading with empty beans and pass true as the second argument; no
        // loading message or error flags are changed.
        income = new BaseLiveData<>(BaseLiveDataWrapper.loading(new IncomeBean()), true);
        workerStatisticOrder = new BaseLiveData<>(BaseLiveDataWrapper.loading(new WorkerStatisticOrderBean()), true);
    }

    /**
     * These public fields stay null until onCreated assigns them.
     */
    public BaseLiveData<BaseLiveDataWrapper<IncomeBean>> income;
    public BaseLiveData<BaseLiveDataWrapper<WorkerStatisticOrderBean>> workerStatisticOrder;
}
