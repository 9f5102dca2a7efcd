/*
 * Submits a penalty appeal as a JSON body and publishes the outcome in appealResult.
 * submitPenaltyAppeal builds a map of ids and amounts, adds description and pictures only when
 * present, serialises it with GsonUtil, and passes the post request to the repository's rxjava
 * helper with a PenaltyAppealObserver. picturesResult is seeded here but not written by any method
 * in this class.
 */
package app.viewmodel;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.UploadFileBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.repository.PenaltyAppealRepository;

import app.format.AppHelper;
import quaralix.esaipay.com.app.util.GsonUtil;
import app.vm.observer.PenaltyAppealObserver;

public class PenaltyAppealViewModel extends BaseViewModel {
    public BaseLiveData<BaseLiveDataWrapper<BaseBean>> appealResult;
    public BaseLiveData<BaseLiveDataWrapper<List<UploadFileBean>>> picturesResult;

    @Override
    public void onCreated() {
        // Both streams carry the same submitting message while loading.
        appealResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BaseBean()), true);
        appealResult.setShowLoadingMsg("提交中...");
        picturesResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new ArrayList<>()), true);
        picturesResult.setShowLoadingMsg("提交中...");
    }

    /**
     * 提交处罚申诉
     *
     * @param traderPenaltyId 处罚id
     * @param needPayMoney    应付款
     */
    public void submitPenaltyAppeal(String traderPenaltyId, String payOrderId, String debtMoney, String needPayMoney,
                                    String description, List<String> pictureUrls) {
        // AppHelper.newTwoPairMap puts in the two ids; debtMoney and needPayMoney follow without
        // any blank check.
        HashMap<String, Object> param = AppHelper.newTwoPairMap("traderPenaltyId", traderPenaltyId,
                "payOrderId", payOrderId);

        param.put("debtMoney", debtMoney);
        param.put("needPayMoney", needPayMoney);

        // The description is sent only if it has non-whitespace text, so "  " is dropped.
        if (!StringUtils.isTrimEmpty(description)) {
            param.put("description", description);
        }
        // A null or empty list leaves the pics key out entirely rather than sending an empty
        // array.
        if (pictureUrls != null && pictureUrls.size() > 0) {
            param.put("pics", pictureUrls);
        }
        PenaltyAppealRepository repo = (PenaltyAppealRepository) mRepository;
        BaseLiveData<BaseLiveDataWrapper<BaseBean>> liveData = appealResult;
        // This OkHttp create form takes the media type first and the JSON string second, sent as
        // UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtil.toJson(param));

        repo.rxjava(liveData, repo.apiService().postPenaltyAppeal(body),
                new PenaltyAppealObserver(repo, liveData));
    }

    /**
     * Builds the PenaltyAppealRepository that submitPenaltyAppeal casts mRepository to.
     */
    @Override
    public BaseRepository initRepository() {
        return new PenaltyAppealRepository(mLifecycleOwner.getLifecycle());
    }
}
