/*
 * Bridges the cancel-account response into the UI layer: onSuccess casts the delivered object to
 * CancelAccountBean, hands it to the repository's success method, and publishes the result on the
 * live data given at construction.
 */
package app.account.cancel.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.account.CancelAccountBean;
import quaralix.esaipay.com.app.repository.account.cancel.CancelAccount3Repository;

/**
 * @Description: 注销账户.
 */
public class CancelAccountObserver extends BaseObserver {

    public final CancelAccount3Repository repository;
    public final BaseLiveData liveData;

    public CancelAccountObserver(CancelAccount3Repository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast throws ClassCastException if the request was wired to deliver any other bean
        // type.
        CancelAccountBean bean = (CancelAccountBean) o;
        liveData.setValue(repository.success(bean));
    }
}
