/*
 * Casts a successful response to PenaltyAppealStatusBean and sets liveData to what
 * AutoGrabOrderRepository.success returns for it. Only success is overridden here; errors follow
 * BaseObserver.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

public class PenaltyAppealStatusObserver extends BaseObserver {
    public final AutoGrabOrderRepository repository;
    public final BaseLiveData liveData;

    public PenaltyAppealStatusObserver(AutoGrabOrderRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        // Any response that is not a PenaltyAppealStatusBean throws ClassCastException before
        // liveData is touched.
        PenaltyAppealStatusBean mData = (PenaltyAppealStatusBean) response;
        liveData.setValue(repository.success(mData));
    }
}
