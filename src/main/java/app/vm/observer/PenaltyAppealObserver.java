/*
 * Logs the message of a successful BaseBean response and then publishes
 * PenaltyAppealRepository.success of it on liveData. Errors are not overridden and go to
 * BaseObserver.
 */
package app.vm.observer;

import android.util.Log;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.repository.PenaltyAppealRepository;

public class PenaltyAppealObserver extends BaseObserver {
    public final PenaltyAppealRepository repository;
    public final BaseLiveData liveData;

    public PenaltyAppealObserver(PenaltyAppealRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        BaseBean mData = (BaseBean) response;
        // Writes the response message with tag "TG" at error level each time a request succeeds,
        // before liveData is updated.
        Log.e("TG", "onSuccess: " + mData.getMsg());
        liveData.setValue(repository.success(mData));
    }
}
