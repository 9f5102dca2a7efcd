/*
 * Carries the account response for the auto-grab order flow: the MyAccountBean result is mapped
 * through AutoGrabOrderRepository.success and set on the live data. Error handling stays with
 * BaseObserver.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

/**
 * 我的账户
 */
public class AutoGrabAccountObserver extends BaseObserver {
    public final AutoGrabOrderRepository repository;
    public final BaseLiveData liveData;

    public AutoGrabAccountObserver(AutoGrabOrderRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // A wrong result type throws ClassCastException before the live data changes.
        MyAccountBean bean = (MyAccountBean) o;
        liveData.setValue(repository.success(bean));
    }
}
