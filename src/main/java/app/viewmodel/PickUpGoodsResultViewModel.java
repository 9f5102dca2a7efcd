/*
 * Holds result streams for a pick-up goods result screen and sends a pick-up cancellation.
 * cancelPickUpGoods puts an optional remark and the picture list into a map and turns it into a
 * request body with CommonUtils.jsonBody. It then posts the body with the programme code and price
 * flag as separate arguments. The response goes to cancelResult through a
 * PickUpGoodsResultBeanObserver, while the other three streams are only seeded here.
 */
package app.viewmodel;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;

import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.OrderExpressMerchantPhoneBean;
import quaralix.esaipay.com.app.bean.OrderExpressPickBean;
import quaralix.esaipay.com.app.bean.PickUpGoodsBean;
import quaralix.esaipay.com.app.bean.param.PictureListBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.vm.repository.PickUpGoodsResultRepository;

import app.vm.observer.PickUpGoodsResultBeanObserver;

public class PickUpGoodsResultViewModel extends BaseViewModel {
    public BaseLiveData<BaseLiveDataWrapper<PickUpGoodsBean>> pickUpGoodsPrimary;
    public BaseLiveData<BaseLiveDataWrapper<PickUpGoodsBean>> cancelResult;
    public BaseLiveData<BaseLiveDataWrapper<OrderExpressPickBean>> pickUpExpress;
    public BaseLiveData<BaseLiveDataWrapper<OrderExpressMerchantPhoneBean>> merchantPhone;

    @Override
    public void onCreated() {
        pickUpExpress = new BaseLiveData<>(BaseLiveDataWrapper.loading(new OrderExpressPickBean()), true);
        merchantPhone = new BaseLiveData<>(BaseLiveDataWrapper.loading(new OrderExpressMerchantPhoneBean()), true);
        pickUpGoodsPrimary = new BaseLiveData<>(BaseLiveDataWrapper.loading(new PickUpGoodsBean()), true);
        cancelResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new PickUpGoodsBean()), true);
    }

    /**
     * 取货撤销
     */
    public void cancelPickUpGoods(String programmeCode, boolean isHavePrice, String content, List<PictureListBean> fileLists) {
        Map<String, Object> data = new HashMap<>();
        // remark is included only when content has visible text; an empty or blank string leaves
        // the key out.
        if (!StringUtils.isTrimEmpty(content)) {
            data.put("remark", content);
        }
        // pictureList is put in unconditionally, even when fileLists is null or empty, unlike
        // remark.
        data.put("pictureList", fileLists);
        PickUpGoodsResultRepository repo = (PickUpGoodsResultRepository) mRepository;
        BaseLiveData<BaseLiveDataWrapper<PickUpGoodsBean>> liveData = cancelResult;
        RequestBody body = CommonUtils.jsonBody(data);

        // programmeCode and isHavePrice travel as separate call arguments rather than inside the
        // JSON body.
        repo.rxjava(liveData, repo.apiService().postCancelPickUpGoods(programmeCode, isHavePrice, body),
                new PickUpGoodsResultBeanObserver(repo, liveData));
    }

    /**
     * Builds the PickUpGoodsResultRepository that cancelPickUpGoods casts mRepository to.
     */
    @Override
    public BaseRepository initRepository() {
        return new PickUpGoodsResultRepository(mLifecycleOwner.getLifecycle());
    }
}
