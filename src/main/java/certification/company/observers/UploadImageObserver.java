/*
 * Turns a finished image upload into an OCR request. It takes the URL of the first uploaded image,
 * puts it under "picUrl" in a map and turns that map into a JSON request body. The body is posted
 * through the view model's repository to the trader OCR endpoint, with the view model's ocrResult
 * live data and a CompanyLocksmithOcrObserver passed along.
 */
package certification.company.observers;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.util.CommonUtils;

import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.UploadBean;
import quaralix.esaipay.com.app.bean.certification.LocksmithTraderOcrBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.certification.CompanyCertificationActivity;
import quaralix.esaipay.com.app.repository.CompanyCertificationRepository;

import app.vm.observer.CompanyLocksmithOcrObserver;
import app.viewmodel.CompanyCertificationViewModel;

public final class UploadImageObserver implements Observer {

    public final CompanyCertificationActivity activity;

    public UploadImageObserver(CompanyCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        final CompanyCertificationActivity ctx = activity;
        BaseLiveDataWrapper<List<UploadBean>> result = (BaseLiveDataWrapper<List<UploadBean>>) t;
        Objects.requireNonNull(ctx);
        // Only the first item is used. An empty list, a null first item, or a first URL that
        // passes the StringUtils.isTrimEmpty check ends here without any OCR request.
        if (result == null || !result.isOk() || result.data == null || result.data.size() <= 0
                || result.data.get(0) == null || StringUtils.isTrimEmpty(result.data.get(0).getUrl()))
            return;

        // The view model must already be set on the activity; otherwise the requireNonNull below
        // throws NullPointerException.
        CompanyCertificationViewModel vm = ctx.mViewModel;
        String url = result.data.get(0).getUrl();
        Objects.requireNonNull(vm);
        HashMap hashMap = new HashMap();
        hashMap.put("picUrl", url);

        // The view model's generic repository is cast here, so a repository of another type throws
        // ClassCastException.
        CompanyCertificationRepository repository = (CompanyCertificationRepository) vm.mRepository;
        final BaseLiveData<BaseLiveDataWrapper<LocksmithTraderOcrBean>> uploadResult = vm.ocrResult;
        // CommonUtils.jsonBody builds the request body from the single-entry map.
        RequestBody body = CommonUtils.jsonBody(hashMap);
        // The same ocrResult live data is passed both to rxjava and to the new
        // CompanyLocksmithOcrObserver, which also receives the repository.
        repository.rxjava(uploadResult,
                repository.apiService().postLocksmithTraderOcr(body),
                new CompanyLocksmithOcrObserver(repository, uploadResult));
    }
}
