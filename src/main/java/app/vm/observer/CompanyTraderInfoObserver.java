/*
 * Delivers merchant info for company certification: the MyTraderInfoBean result goes through the
 * repository's success mapping and is set on the live data. Errors are left to BaseObserver's
 * onError.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.certification.MyTraderInfoBean;
import quaralix.esaipay.com.app.repository.CompanyCertificationRepository;

/**
 * 企业认证的商户信息
 */
public class CompanyTraderInfoObserver extends BaseObserver {
    public final CompanyCertificationRepository repository;
    public final BaseLiveData liveData;

    public CompanyTraderInfoObserver(CompanyCertificationRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // A result of another type throws ClassCastException here.
        MyTraderInfoBean bean = (MyTraderInfoBean) o;
        liveData.setValue(repository.success(bean));
    }
}
