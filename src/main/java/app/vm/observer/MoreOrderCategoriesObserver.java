/*
 * Casts a successful response to MoreOrderCategoriesBean and sets liveData to what
 * NearbyOrderRepository.success returns for it. Errors are not overridden, so BaseObserver's
 * onError applies.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.MoreOrderCategoriesBean;
import quaralix.esaipay.com.app.repository.NearbyOrderRepository;

public class MoreOrderCategoriesObserver extends BaseObserver {
    public final NearbyOrderRepository repository;
    public final BaseLiveData liveData;

    public MoreOrderCategoriesObserver(NearbyOrderRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        // A response of another type throws ClassCastException at this cast, so setValue does not
        // run.
        MoreOrderCategoriesBean mData = (MoreOrderCategoriesBean) response;
        liveData.setValue(repository.success(mData));
    }
}
