/*
 * Handles a successful PickUpGoodsAcceptanceRepository request whose response is a
 * SamplePicturesBean. It passes that response through repository.success and sets the result on
 * liveData, and errors fall to BaseObserver.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.SamplePicturesBean;
import quaralix.esaipay.com.app.vm.repository.PickUpGoodsAcceptanceRepository;

public class SamplePicturesObserver extends BaseObserver {
    public final PickUpGoodsAcceptanceRepository repository;
    public final BaseLiveData liveData;

    public SamplePicturesObserver(PickUpGoodsAcceptanceRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        // A response of another type throws ClassCastException at this cast, so liveData keeps its
        // previous value.
        SamplePicturesBean sendVoiceCodeBean = (SamplePicturesBean) response;
        liveData.setValue(repository.success(sendVoiceCodeBean));
    }
}
