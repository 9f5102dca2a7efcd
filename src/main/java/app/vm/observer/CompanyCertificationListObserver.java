/*
 * Delivers a list result for company certification: onSuccess casts it to List, has the repository
 * map it and sets the value on the live data. Errors use BaseObserver's onError.
 */
package app.vm.observer;

import java.util.List;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.repository.CompanyCertificationRepository;

public class CompanyCertificationListObserver extends BaseObserver {
    public final CompanyCertificationRepository repository;
    public final BaseLiveData liveData;

    public CompanyCertificationListObserver(CompanyCertificationRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // The raw List cast checks only the outer type, not the element types.
        List list = (List) o;
        liveData.setValue(repository.success(list));
    }
}
