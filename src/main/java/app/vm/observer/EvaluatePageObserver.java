/*
 * Routes both outcomes of an EvaluationCenterRepository request into the same liveData. A success
 * is cast to EvaluatePageBean and wrapped by repository.success, and a failure's BaseErrorBean is
 * wrapped by repository.error.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.EvaluatePageBean;
import quaralix.esaipay.com.app.vm.repository.EvaluationCenterRepository;

public class EvaluatePageObserver extends BaseObserver {
    public final EvaluationCenterRepository repository;
    public final BaseLiveData liveData;

    public EvaluatePageObserver(EvaluationCenterRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        // A response that is not an EvaluatePageBean throws ClassCastException here.
        EvaluatePageBean mData = (EvaluatePageBean) response;
        liveData.setValue(repository.success(mData));
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        // Overriding onError makes a failure also produce a new liveData value, instead of leaving
        // the previous one in place.
        liveData.setValue(repository.error(errorBean));
    }
}
