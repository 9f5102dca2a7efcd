/*
 * Loads evaluation pages through EvaluationCenterRepository into evaluatePage, using rxjava with
 * an EvaluatePageObserver that holds the same live data. evaluateStatistic is created alongside it
 * in onCreated. Neither field exists before onCreated, so loadEvaluatePage must come after it.
 */
package app.viewmodel;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.EvaluatePageBean;
import quaralix.esaipay.com.app.bean.EvaluateStatisticBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.vm.repository.EvaluationCenterRepository;

import app.vm.observer.EvaluatePageObserver;

public class EvaluationCenterViewModel extends BaseViewModel {

    public BaseLiveData<BaseLiveDataWrapper<EvaluatePageBean>> evaluatePage;

    public BaseLiveData<BaseLiveDataWrapper<EvaluateStatisticBean>> evaluateStatistic;

    public void loadEvaluatePage(int pageNum, int todayEvaluation) {
        EvaluationCenterRepository repo = (EvaluationCenterRepository) mRepository;
        // The page size is fixed at 10, while pageNum and todayEvaluation pass through unchanged.
        // For example, loadEvaluatePage(3, 1) asks for page 3 with 10 items per page.
        repo.rxjava(evaluatePage, repo.apiService().getEvaluatePage(pageNum,10, todayEvaluation), new EvaluatePageObserver(repo, evaluatePage));
    }

    @Override
    public BaseRepository initRepository() {
        return new EvaluationCenterRepository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        evaluatePage = new BaseLiveData<>(BaseLiveDataWrapper.loading(new EvaluatePageBean()), true);
        evaluatePage.setShowLoadingMsg("加载中...");
        // evaluateStatistic passes false as the second argument and sets no loading text, unlike
        // evaluatePage.
        evaluateStatistic = new BaseLiveData<>(BaseLiveDataWrapper.loading(new EvaluateStatisticBean()), false);
    }
}
