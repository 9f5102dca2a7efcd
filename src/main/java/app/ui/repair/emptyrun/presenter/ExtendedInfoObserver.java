/*
 * Observer for the order's extended info that chooses how the page offers contact. A repair order
 * shows the customer-service entry and hides the merchant entry. A non-repair order, or a failed
 * query, hands over to requestMerchantPhone, which may show the merchant number instead.
 */
package app.ui.repair.emptyrun.presenter;

import android.view.View;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.OrderExtendedInfoBean;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei.ShouhouweixiukongpaofeiActivity;

public class ExtendedInfoObserver extends BaseObserver {

    public final EmptyRunPresenterImpl presenter;

    public ExtendedInfoObserver(EmptyRunPresenterImpl presenterImpl) {
        presenter = presenterImpl;
    }

    @Override
    public void onError(BaseErrorBean error) {
        // BaseObserver's error handling runs first. The merchant phone lookup then runs through
        // the presenter held by the activity, using its "Id" extra.
        super.onError(error);
        error.getError();

        // 查询失败，改为查询商家电话
        ShouhouweixiukongpaofeiActivity viewPar = (ShouhouweixiukongpaofeiActivity) presenter.view;
        ((EmptyRunPresenterImpl) viewPar.presenter).requestMerchantPhone(viewPar.getIntent().getStringExtra("Id"));

    }

    @Override
    public void onSuccess(Object response) {
        // A missing payload counts as not a repair order and leads to the phone lookup.
        OrderExtendedInfoBean orderInfo = (OrderExtendedInfoBean) response;
        if (presenter.view != null) {
            ShouhouweixiukongpaofeiActivity viewPar =
                    (ShouhouweixiukongpaofeiActivity) presenter.view;
            // 判断是否为维修订单
            if (orderInfo.getPayload() != null &&
                    orderInfo.getPayload().isIsRepairOrder()) {
                // isRepairOrder为true，显示客服按钮，隐藏商家联系方式
                viewPar.llContactMerchants.setVisibility(View.GONE);
                viewPar.llCustomerService.setVisibility(View.VISIBLE);
            } else {
                // isRepairOrder为false，获取商家电话号码并显示
                ((EmptyRunPresenterImpl) viewPar.presenter).requestMerchantPhone(viewPar.getIntent().getStringExtra("Id"));
            }
        }
    }
}
