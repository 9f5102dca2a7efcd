/*
 * Reports a BooleanBean reply for quote category and price calls: the repository maps the bean and
 * the result is set on the live data. Failures stay with BaseObserver's inherited onError.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.repository.QuoteCategoryAndPriceRepository;

public class QuoteCategoryBooleanObserver extends BaseObserver {
    public final QuoteCategoryAndPriceRepository repository;
    public final BaseLiveData liveData;

    public QuoteCategoryBooleanObserver(QuoteCategoryAndPriceRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // Any other result type throws ClassCastException here.
        BooleanBean bean = (BooleanBean) o;
        liveData.setValue(repository.success(bean));
    }
}
