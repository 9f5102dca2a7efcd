/*
 * Feeds the cancel-eligibility check result to observers: the success payload is cast to
 * CheckCancelAccountBean, mapped through the shared CancelAccount2Repository, and written to the
 * live data passed in at construction.
 */
package app.account.cancel.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.account.CheckCancelAccountBean;
import quaralix.esaipay.com.app.repository.account.cancel.CancelAccount2Repository;

public class CheckCancelAccountObserver extends BaseObserver {

    public final CancelAccount2Repository repository;
    public final BaseLiveData liveData;

    public CheckCancelAccountObserver(CancelAccount2Repository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // A payload of any other type fails here with ClassCastException, and the live data is not
        // updated.
        CheckCancelAccountBean bean = (CheckCancelAccountBean) o;
        liveData.setValue(repository.success(bean));
    }
}
