/*
 * Delivers pending settlement order data: onSuccess casts the payload to
 * PendingSettlementOrdersBean, lets OutstandingOrdersRepository turn it into a result, and posts
 * that result to the live data given at construction.
 */
package app.account.cancel.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.account.PendingSettlementOrdersBean;
import quaralix.esaipay.com.app.repository.account.cancel.OutstandingOrdersRepository;

/**
 * @Description: 待结算订单信息.
 */
public class PendingSettlementOrdersObserver extends BaseObserver {

    /**
     * Unlike the other observers in this package it works with OutstandingOrdersRepository rather
     * than a CancelAccount repository.
     */
    public final OutstandingOrdersRepository repository;
    public final BaseLiveData liveData;

    public PendingSettlementOrdersObserver(OutstandingOrdersRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        PendingSettlementOrdersBean bean = (PendingSettlementOrdersBean) o;
        liveData.setValue(repository.success(bean));
    }
}
