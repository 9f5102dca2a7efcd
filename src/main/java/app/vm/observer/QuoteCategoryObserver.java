/*
 * Delivers the auto-quote category list: onSuccess casts the result to AutoQuoteCategoryListBean,
 * maps it with QuoteCategoryAndPriceRepository.success and sets the mapped value on the live data.
 * Errors use BaseObserver's handling.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.AutoQuoteCategoryListBean;
import quaralix.esaipay.com.app.repository.QuoteCategoryAndPriceRepository;

/**
 * 用来获取自动报价类目
 */
public class QuoteCategoryObserver extends BaseObserver {
    public final QuoteCategoryAndPriceRepository repository;
    public final BaseLiveData liveData;

    public QuoteCategoryObserver(QuoteCategoryAndPriceRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // A wrong result type throws ClassCastException before setValue runs.
        AutoQuoteCategoryListBean bean = (AutoQuoteCategoryListBean) o;
        liveData.setValue(repository.success(bean));
    }

}
