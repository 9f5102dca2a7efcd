/*
 * Feeds a penalty appeal record list to the view layer: onSuccess casts the result to
 * PenaltyAppealRecordListBean and sets repository.success of it on the live data. It uses the same
 * repository type as AppealRecordBaseObserver.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.PenaltyAppealRecordListBean;
import quaralix.esaipay.com.app.repository.AppealRecordRepository;

/** 申诉记录 */
public class AppealRecordObserver extends BaseObserver {
    public final AppealRecordRepository repository;
    public final BaseLiveData liveData;

    public AppealRecordObserver(AppealRecordRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // A result of another type throws ClassCastException here.
        PenaltyAppealRecordListBean bean = (PenaltyAppealRecordListBean) o;
        liveData.setValue(repository.success(bean));
    }

}
