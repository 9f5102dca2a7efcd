/*
 * Uploads one local file through IOrderApiService.postUpload and publishes the returned upload
 * list into a BaseLiveData that the caller supplies. The caller creates and observes that
 * liveData; uploadFile itself returns nothing, and a value is set only when the BaseObserver's
 * onSuccess callback runs.
 */
package quaralix.esaipay.com.app.repository.real_name;

import androidx.lifecycle.Lifecycle;

import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.bean.UploadBean;
import quaralix.esaipay.com.app.service.IOrderApiService;

/***
 * 修改实名
 */
public class ModifyRealNameRepository extends BaseRepository<IOrderApiService> {
    public ModifyRealNameRepository(Lifecycle lifecycle) {
        super(lifecycle);
    }

    /** 上传文件，结果写入 liveData */
    public void uploadFile(final BaseLiveData<BaseLiveDataWrapper<List<UploadBean>>> liveData,
                           String filePath) {
        // The path goes through CommonUtils.createFilePart before postUpload. Only success is handled here, and
        // failures are left to rxjava and BaseObserver.
        rxjava(liveData, apiService().postUpload(CommonUtils.createFilePart(filePath)), new BaseObserver<List<UploadBean>>() {
            @Override
            public void onSuccess(List<UploadBean> list) {
                // The list is wrapped with success(...) so the value matches the
                // BaseLiveDataWrapper type the liveData holds before it is set.
                liveData.setValue(success(list));
            }
        });
    }
}
