/*
 * Delivers wallet penalty-payment outcomes for auto-grab orders: success sets the repository's
 * mapping of WalletPayPenalty on the live data, and failure sets repository.error of the error
 * bean there.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

public class AutoGrabWalletPenaltyObserver extends BaseObserver {
    public final AutoGrabOrderRepository repository;
    public final BaseLiveData liveData;

    public AutoGrabWalletPenaltyObserver(AutoGrabOrderRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onError(BaseErrorBean bean) {
        // The live data gets the error value first, and then super.onError still runs
        // BaseObserver's own handling, unlike the other observers that override onError.
        liveData.setValue(repository.error(bean));
        super.onError(bean);
    }

    @Override
    public void onSuccess(Object o) {
        WalletPayPenalty bean = (WalletPayPenalty) o;
        liveData.setValue(repository.success(bean));
    }
}
