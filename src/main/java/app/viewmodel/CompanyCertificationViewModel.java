/*
 * Holds the live data for company certification: trader info, an upload list, an OCR result and an
 * authentication result, all backed by a CompanyCertificationRepository. No request is issued in
 * this class. onCreated only creates each live data as a loading wrapper and sets the loading
 * texts and error flags, so every field is null before it runs.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.bean.UploadBean;
import quaralix.esaipay.com.app.bean.certification.LocksmithTraderOcrBean;
import quaralix.esaipay.com.app.bean.certification.MyTraderInfoBean;
import quaralix.esaipay.com.app.repository.CompanyCertificationRepository;

public class CompanyCertificationViewModel extends BaseViewModel {
    public BaseLiveData<BaseLiveDataWrapper<MyTraderInfoBean>> traderInfo;
    public BaseLiveData<BaseLiveDataWrapper<List<UploadBean>>> uploadList;
    public BaseLiveData<BaseLiveDataWrapper<LocksmithTraderOcrBean>> ocrResult;
    public BaseLiveData<BaseLiveDataWrapper<BooleanBean>> authResult;


    @Override
    public BaseRepository initRepository() {
        return new CompanyCertificationRepository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        // uploadList wraps a List rather than a bean, so its first payload is an empty ArrayList
        // and not null.
        uploadList = new BaseLiveData<>(BaseLiveDataWrapper.loading(new ArrayList<>()), true);
        traderInfo = new BaseLiveData<>(BaseLiveDataWrapper.loading(new MyTraderInfoBean()), true);

        // ocrResult gets its own loading text and keeps its error settings as created.
        ocrResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new LocksmithTraderOcrBean()), true);
        ocrResult.setShowLoadingMsg("识别中...");

        // authResult gets a loading text and has both the automatic error toast and the error
        // dialog turned off.
        authResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BooleanBean()), true);
        authResult.setShowLoadingMsg("认证中...");
        authResult.setShowErrorToast(false);
        authResult.setShowErrorDialog(false);
    }
}
