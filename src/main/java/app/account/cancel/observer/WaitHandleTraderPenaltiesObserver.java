/*
 * Passes pending penalty information to the UI: onSuccess casts the payload to
 * WaitHandleTraderPenaltiesBean, feeds it to CancelAccount2Repository.success and sets the
 * returned value on the live data supplied by the caller.
 */
package app.account.cancel.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.repository.account.cancel.CancelAccount2Repository;

/**
 * @Description: 待处理罚金信息.
 */
public class WaitHandleTraderPenaltiesObserver extends BaseObserver {

    public final CancelAccount2Repository repository;
    public final BaseLiveData liveData;

    public WaitHandleTraderPenaltiesObserver(CancelAccount2Repository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast fails with ClassCastException for any other payload, leaving the live data
        // unchanged.
        WaitHandleTraderPenaltiesBean bean = (WaitHandleTraderPenaltiesBean) o;
        liveData.setValue(repository.success(bean));
    }
}
