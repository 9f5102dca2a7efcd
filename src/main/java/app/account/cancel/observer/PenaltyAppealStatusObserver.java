/*
 * Carries the penalty appeal status response to the view layer by casting the success payload to
 * PenaltyAppealStatusBean, mapping it through CancelAccount2Repository.success and setting the
 * result on the supplied live data.
 */
package app.account.cancel.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.repository.account.cancel.CancelAccount2Repository;

/**
 * @Description: 罚款申诉状态
 */
public class PenaltyAppealStatusObserver extends BaseObserver {

    public final CancelAccount2Repository repository;
    public final BaseLiveData liveData;

    public PenaltyAppealStatusObserver(CancelAccount2Repository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // Throws ClassCastException if the payload is not a PenaltyAppealStatusBean.
        PenaltyAppealStatusBean bean = (PenaltyAppealStatusBean) o;
        liveData.setValue(repository.success(bean));
    }
}
