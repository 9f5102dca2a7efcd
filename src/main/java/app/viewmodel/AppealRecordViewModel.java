/*
 * Fetches penalty appeal records for an openId through AppealRecordRepository into
 * appealRecordList, using the same rxjava call plus observer pattern as the other view models
 * here. Both live data fields are null until onCreated runs, so loadAppealRecords depends on that
 * order. submitResult is set up in onCreated with its own loading text.
 */
package app.viewmodel;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.PenaltyAppealRecordListBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.repository.AppealRecordRepository;

import app.vm.observer.AppealRecordObserver;

public class AppealRecordViewModel extends BaseViewModel {

    // 审诉记录列表
    public BaseLiveData<BaseLiveDataWrapper<PenaltyAppealRecordListBean>> appealRecordList;

    // 提交审诉结果
    public BaseLiveData<BaseLiveDataWrapper<BaseBean>> submitResult;

    /**
     * 加载审诉记录
     */
    public void loadAppealRecords(String openId) {
        // This cast relies on initRepository returning AppealRecordRepository; a different
        // repository would throw ClassCastException.
        AppealRecordRepository repo = (AppealRecordRepository) mRepository;
        repo.rxjava(appealRecordList, repo.apiService().getPenaltyAppealRecordList(openId), new AppealRecordObserver(repo, appealRecordList));
    }

    @Override
    public BaseRepository initRepository() {
        return new AppealRecordRepository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        // appealRecordList passes false as the second argument and sets no loading text, unlike
        // submitResult below.
        appealRecordList = new BaseLiveData<>(BaseLiveDataWrapper.loading(new PenaltyAppealRecordListBean()), false);

        submitResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BaseBean()), true);
        submitResult.setShowLoadingMsg("提交中...");
    }
}
