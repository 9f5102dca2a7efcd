/*
 * Publishes account information from a completed request: the payload is cast to MyAccountBean,
 * passed to the repository's success method, and the returned value becomes the new live data
 * value.
 */
package app.account.cancel.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.repository.account.cancel.CancelAccount2Repository;

/**
 * @Description: 我的账户信息.
 */
public class MyAccountObserver extends BaseObserver {

    public final CancelAccount2Repository repository;
    public final BaseLiveData liveData;

    /**
     * Both collaborators are fixed at construction and exposed as public final fields.
     */
    public MyAccountObserver(CancelAccount2Repository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        MyAccountBean bean = (MyAccountBean) o;
        liveData.setValue(repository.success(bean));
    }
}
