/*
 * Reports worker order statistics to the UI on both outcomes: success payloads are cast to
 * WorkerStatisticOrderBean, errors are taken as given, and IncomeStatisticsRepository maps either
 * one to the value set on the live data.
 */
package app.money.observer;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.money.WorkerStatisticOrderBean;
import quaralix.esaipay.com.app.vm.repository.money.IncomeStatisticsRepository;

/**
 * @Description: 师傅订单统计.
 */
public class WorkerStatisticOrderObserver extends BaseObserver {

    public final IncomeStatisticsRepository repository;
    public final BaseLiveData liveData;

    public WorkerStatisticOrderObserver(IncomeStatisticsRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onError(BaseErrorBean error) {
        // The mapped error replaces the live data value without calling super.onError.
        liveData.setValue(repository.error(error));
    }

    @Override
    public void onSuccess(Object data) {
        WorkerStatisticOrderBean bean = (WorkerStatisticOrderBean) data;
        liveData.setValue(repository.success(bean));
    }
}
