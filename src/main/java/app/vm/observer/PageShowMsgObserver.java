/*
 * On success, casts the response to PageShowMsgBean and sets liveData to
 * FinishedSamplePictureRepository.success of it. Failures use BaseObserver's inherited handling,
 * because only onSuccess is overridden.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.PageShowMsgBean;
import quaralix.esaipay.com.app.vm.repository.FinishedSamplePictureRepository;

public class PageShowMsgObserver extends BaseObserver {
    public final FinishedSamplePictureRepository repository;
    public final BaseLiveData liveData;

    public PageShowMsgObserver(FinishedSamplePictureRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        // A response of another type throws ClassCastException at this cast, and setValue is not
        // reached.
        PageShowMsgBean pageShowMsgBean = (PageShowMsgBean) response;
        liveData.setValue(repository.success(pageShowMsgBean));
    }
}
