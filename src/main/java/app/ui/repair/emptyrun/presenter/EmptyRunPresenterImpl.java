/*
 * Presenter for ShouhouweixiukongpaofeiActivity that decides which contact entry the page shows.
 * requestMerchantPhone fetches the merchant phone through IOrderApiService on the io scheduler and
 * delivers the result on the Android main thread, because the handler changes views.
 * ExtendedInfoObserver calls it when the order is not a repair order or when the extended-info
 * query fails. ExtendedInfoObserver and UploadCallback reach the page through the view field.
 */
package app.ui.repair.emptyrun.presenter;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;

import app.util.CommonUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.TradeOrderMerchantPhoneData;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei.ShouhouweixiukongpaofeiActivity;

import app.base.listener.PresenterUtils;
import app.util.RetrofitManager;

public class EmptyRunPresenterImpl implements EmptyRunPresenter {

    /**
     * Set once in the constructor; callbacks check or cast it before they touch the page.
     */
    public EmptyRunView view;

    public EmptyRunPresenterImpl(EmptyRunView viewPar) {
        this.view = viewPar;
    }

    @Override
    public void subscribe() {
        PresenterUtils.attach(this);
    }

    @Override
    public void unsubscribe() {
        PresenterUtils.detach(this);
    }

    /**
     * Called with the activity's "Id" intent extra. Only onSuccess is overridden, so a failure
     * goes through BaseObserver's own handling and both contact entries keep their visibility.
     */
    public void requestMerchantPhone(String orderId) {
        RetrofitManager.createService(IOrderApiService.class)
                .getTradeOrderMerchantPhone(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        TradeOrderMerchantPhoneData merchantPhoneData = (TradeOrderMerchantPhoneData) response;
                        if (view != null) {
                            // The cast assumes the view is ShouhouweixiukongpaofeiActivity, whose
                            // public fields hold the contact views and the phone label.
                            ShouhouweixiukongpaofeiActivity activity =
                                    (ShouhouweixiukongpaofeiActivity) view;
                            // The layout changes only when the payload exists and its phone passes
                            // StringUtils.isTrimEmpty. Otherwise both contact entries keep their current
                            // visibility.
                            if (merchantPhoneData != null && merchantPhoneData.getPayload() != null &&
                                    !StringUtils.isTrimEmpty(merchantPhoneData.getPayload().
                                            getOrderContactsPhone())) {
                                // 成功获取到商家电话号码，隐藏客服按钮，显示商家联系方式
                                activity.merchantPhone = merchantPhoneData.getPayload().getOrderContactsPhone();
                                activity.llCustomerService.setVisibility(View.GONE);
                                activity.llContactMerchants.setVisibility(View.VISIBLE);
                                // merchantPhone keeps the raw number, while the label shows it
                                // after CommonUtils.formatContactPhone.
                                activity.tvPhoneNumber.setText(CommonUtils.formatContactPhone(activity.merchantPhone));
                            }
                        }
                    }
                });
    }
}
