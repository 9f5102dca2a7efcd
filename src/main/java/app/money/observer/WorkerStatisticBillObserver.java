/*
 * Publishes bill statement results to a single live data: success payloads are cast to
 * WorkerStatisticBillBean and errors passed as they are, both converted by BillRepository before
 * setting the value.
 */
package app.money.observer;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.money.WorkerStatisticBillBean;
import quaralix.esaipay.com.app.vm.repository.money.BillRepository;

/**
 * @Description: 对账单.
 */
public class WorkerStatisticBillObserver extends BaseObserver {

    public final BillRepository repository;
    public final BaseLiveData liveData;

    public WorkerStatisticBillObserver(BillRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onError(BaseErrorBean error) {
        // Error handling ends here with the mapped value; the base class's onError is not invoked.
        liveData.setValue(repository.error(error));
    }

    @Override
    public void onSuccess(Object data) {
        WorkerStatisticBillBean bean = (WorkerStatisticBillBean) data;
        liveData.setValue(repository.success(bean));
    }
}
