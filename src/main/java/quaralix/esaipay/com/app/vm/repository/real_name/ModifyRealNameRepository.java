/*
 * Uploads one file from a local path through IOrderApiService.postUpload and publishes the
 * returned UploadBean list to a LiveData that the caller owns.
 */
package quaralix.esaipay.com.app.vm.repository.real_name;

import androidx.lifecycle.Lifecycle;

import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.bean.UploadBean;
import quaralix.esaipay.com.app.service.IOrderApiService;

/**
 * @file ModifyRealNameRepository.java
 */
public class ModifyRealNameRepository extends BaseRepository<IOrderApiService> {
    public ModifyRealNameRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }

    /**
     * The path becomes a multipart part via CommonUtils.filePart, BaseRepository.rxjava runs the
     * call, and only the success branch is overridden here.
     */
    public void uploadImage(final BaseLiveData<BaseLiveDataWrapper<List<UploadBean>>> liveData, String path) {
        rxjava(liveData, apiService().postUpload(CommonUtils.filePart(path)), new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                // Unchecked cast: only List is verified at runtime, so a response that is not a
                // list throws ClassCastException at this line.
                liveData.setValue(success((List<UploadBean>) data));
            }
        });
    }
}
