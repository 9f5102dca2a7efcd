/*
 * Delivers a list of image path strings from a successful upload through
 * PenaltyAppealRepository.success into liveData. On failure it only shows a toast, so liveData is
 * written on success alone.
 */
package app.vm.observer;

import java.util.List;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.repository.PenaltyAppealRepository;

import app.util.OrderHelper;

public class PenaltyAppealImageObserver extends BaseObserver {
    public final PenaltyAppealRepository repository;
    public final BaseLiveData liveData;

    public PenaltyAppealImageObserver(PenaltyAppealRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        // This cast is unchecked, so the element type is not verified here; a non-String element
        // would only fail when it is later read as a String.
        List<String> imagePaths = (List<String>) response;
        liveData.setValue(repository.success(imagePaths));
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        // The error is not passed to liveData, so its observers keep the previous value; the user
        // sees a toast saying the image upload failed.
        OrderHelper.showToastApp("上传图片失败");
    }
}
