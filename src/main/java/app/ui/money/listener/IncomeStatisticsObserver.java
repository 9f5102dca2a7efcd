/*
 * Chains the two income screen requests. When the income summary succeeds, it starts the order
 * statistics request through the view model's repository and keeps the summary in
 * activity.payload. IncomeOrderObserver later combines that summary with the order counts. A
 * WorkerStatisticOrderObserver delivers the order result into viewModel.workerStatisticOrder.
 */
package app.ui.money.listener;

import androidx.lifecycle.Observer;

import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.money.IncomeBean;
import quaralix.esaipay.com.app.bean.money.WorkerStatisticOrderBean;
import quaralix.esaipay.com.app.service.IMoneyApiService;
import quaralix.esaipay.com.app.ui.activity.money.IncomeStatisticsActivity;
import quaralix.esaipay.com.app.vm.repository.money.IncomeStatisticsRepository;

import app.vm.money.IncomeStatisticsViewModel;
import app.money.observer.WorkerStatisticOrderObserver;

public class IncomeStatisticsObserver implements Observer {

  public final IncomeStatisticsActivity activity;

  public IncomeStatisticsObserver(IncomeStatisticsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object object) {
    final BaseLiveDataWrapper<IncomeBean> liveData = (BaseLiveDataWrapper) object;
    if (liveData != null&& liveData.data != null && liveData.data.isSuccess() && liveData.data.getPayload() != null) {
      // Once the income summary arrives, request the order statistics
      BaseDataBindingActivity baseActivity = activity;
      // These casts require the activity's view model to be an IncomeStatisticsViewModel backed by
      // an IncomeStatisticsRepository; any other type throws ClassCastException.
      IncomeStatisticsViewModel viewModel = (IncomeStatisticsViewModel) baseActivity.mViewModel;
      IncomeStatisticsRepository repository = (IncomeStatisticsRepository) viewModel.mRepository;
      BaseLiveData<BaseLiveDataWrapper<WorkerStatisticOrderBean>> orderLiveData = viewModel.workerStatisticOrder;
      repository.rxjava(orderLiveData, repository.apiService().getOrder(),
              new WorkerStatisticOrderObserver(repository, orderLiveData));
      // The summary is stored after the request is started. A failed summary never starts the
      // order request, so the order statistics depend on this call succeeding.
      activity.payload = liveData.data.getPayload();
    }
  }
}
