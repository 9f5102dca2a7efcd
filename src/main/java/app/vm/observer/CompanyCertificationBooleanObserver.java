/*
 * Reports both outcomes of company certification calls that reply with a BooleanBean: success maps
 * the bean through repository.success, and failure maps the BaseErrorBean through
 * repository.error, onto the same live data.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.repository.CompanyCertificationRepository;

public class CompanyCertificationBooleanObserver extends BaseObserver {
    public final CompanyCertificationRepository repository;
    public final BaseLiveData liveData;

    public CompanyCertificationBooleanObserver(CompanyCertificationRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onError(BaseErrorBean bean) {
        // Without a super.onError call, BaseObserver's own error handling is skipped here.
        liveData.setValue(repository.error(bean));
    }

    @Override
    public void onSuccess(Object o) {
        BooleanBean bean = (BooleanBean) o;
        liveData.setValue(repository.success(bean));
    }
}
