/*
 * Holds only the real-name auth info for display. It reuses ModifyRealNameRepository instead of
 * having a repository of its own.
 */
package app.vm.realname;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;
import quaralix.esaipay.com.app.vm.repository.real_name.ModifyRealNameRepository;

public class RealNameInfoViewModel extends BaseViewModel {
    @Override
    public BaseRepository initRepository() {
        return new ModifyRealNameRepository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        // Starts as loading with an empty RealNameAuthInfoBean and passes true as the second
        // argument.
        realNameAuthInfo = new BaseLiveData<>(BaseLiveDataWrapper.loading(new RealNameAuthInfoBean()), true);
    }

    /**
     * Null until onCreated assigns it.
     */
    public BaseLiveData<BaseLiveDataWrapper<RealNameAuthInfoBean>> realNameAuthInfo;
}
