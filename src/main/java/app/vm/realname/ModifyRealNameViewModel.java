/*
 * Holds the state for editing real-name verification: the current auth info, two separate
 * upload-result lists and the submission result, backed by ModifyRealNameRepository.
 */
package app.vm.realname;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;
import quaralix.esaipay.com.app.bean.UploadBean;
import quaralix.esaipay.com.app.vm.repository.real_name.ModifyRealNameRepository;

public class ModifyRealNameViewModel extends BaseViewModel {
    @Override
    public BaseRepository initRepository() {
        return new ModifyRealNameRepository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        realNameAuthInfo = new BaseLiveData<>(BaseLiveDataWrapper.loading(new RealNameAuthInfoBean()), true);
        // The two upload streams start from two separate empty ArrayLists, so one list's result
        // never shows up in the other.
        uploadFiles = new BaseLiveData<>(BaseLiveDataWrapper.loading(new ArrayList<>()), true);
        uploadFilesAlt = new BaseLiveData<>(BaseLiveDataWrapper.loading(new ArrayList<>()), true);
        submitResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BaseBean()), true);
        // The submission shows the loading message "认证中..." and turns off both its error toast and
        // its error dialog; the other streams keep the defaults.
        submitResult.setShowLoadingMsg("认证中...");
        submitResult.setShowErrorToast(false);
        submitResult.setShowErrorDialog(false);
    }

    public BaseLiveData<BaseLiveDataWrapper<RealNameAuthInfoBean>> realNameAuthInfo;
    /**
     * These hold the list of uploaded files per upload call and are null until onCreated.
     */
    public BaseLiveData<BaseLiveDataWrapper<List<UploadBean>>> uploadFiles;
    public BaseLiveData<BaseLiveDataWrapper<List<UploadBean>>> uploadFilesAlt;
    /**
     * Typed as BaseBean because the submit result carries no specific payload type.
     */
    public BaseLiveData<BaseLiveDataWrapper<BaseBean>> submitResult;
}
