/*
 * Holds result streams for a pick-up goods acceptance screen and uploads one file at a time.
 * onCreated seeds four BaseLiveData fields with loading wrappers. uploadFile sends the file
 * through postUpload and routes the result into uploadedFiles via a PickUpGoodsAcceptanceObserver,
 * which also receives the caller's type value. Of the four fields, only uploadedFiles is the
 * target of a method in this class.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.PickUpGoodsBean;
import quaralix.esaipay.com.app.bean.SamplePicturesBean;
import quaralix.esaipay.com.app.bean.UploadBean;
import quaralix.esaipay.com.app.vm.repository.PickUpGoodsAcceptanceRepository;

import app.vm.observer.PickUpGoodsAcceptanceObserver;

public class PickUpGoodsAcceptanceViewModel extends BaseViewModel {
    public BaseLiveData<BaseLiveDataWrapper<PickUpGoodsBean>> pickUpGoodsInfo;
    public BaseLiveData<BaseLiveDataWrapper<PickUpGoodsBean>> pickUpGoodsStatus;
    public BaseLiveData<BaseLiveDataWrapper<List<UploadBean>>> uploadedFiles;//上传后文件
    public BaseLiveData<BaseLiveDataWrapper<SamplePicturesBean>> samplePictures;//配图

    @Override
    public void onCreated() {
        samplePictures = new BaseLiveData<>(BaseLiveDataWrapper.loading(new SamplePicturesBean()), true);
        pickUpGoodsInfo = new BaseLiveData<>(BaseLiveDataWrapper.loading(new PickUpGoodsBean()), true);
        pickUpGoodsStatus = new BaseLiveData<>(BaseLiveDataWrapper.loading(new PickUpGoodsBean()), true);
        // The wrapped list starts empty rather than null.
        uploadedFiles = new BaseLiveData<>(BaseLiveDataWrapper.loading(new ArrayList<>()), true);
    }

    /**
     * 上传文件
     */
    public void uploadFile(String path, int type) {
        // The type argument plays no part in the request; it reaches only the observer.
        PickUpGoodsAcceptanceRepository repo = (PickUpGoodsAcceptanceRepository) mRepository;
        BaseLiveData<BaseLiveDataWrapper<List<UploadBean>>> liveData = uploadedFiles;

        // The file at path is turned into the upload body by CommonUtils.filePart.
        repo.rxjava(liveData, repo.apiService().postUpload(CommonUtils.filePart(path)),
                new PickUpGoodsAcceptanceObserver(repo, type, liveData));
    }

    /**
     * Builds the PickUpGoodsAcceptanceRepository that uploadFile casts mRepository to, bound to
     * the owner's lifecycle.
     */
    @Override
    public BaseRepository initRepository() {
        return new PickUpGoodsAcceptanceRepository(mLifecycleOwner.getLifecycle());
    }
}
