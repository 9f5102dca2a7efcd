/*
 * Parses the EasyHttp merchant-phone reply into TradeOrderMerchantPhoneData and passes the order
 * contact phone to showWarning while the presenter is attached. The start, completion and error
 * callbacks are empty, so a failed request shows nothing.
 */
package app.order.fix.ui;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.JsonUtils;

import quaralix.esaipay.com.app.bean.TradeOrderMerchantPhoneData;

/**
 * 获取商户电话
 */
public class MerchantPhoneCallBack extends CallBack<String> {
    public final FixedPricePresenter presenter;

    public MerchantPhoneCallBack(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onSuccess(String v) {
        if (!presenter.isAttach()) {
            return;
        }
        TradeOrderMerchantPhoneData payBean = JsonUtils.fromJson(v, TradeOrderMerchantPhoneData.class);
        // Four guards must pass before the view is touched: a non-empty bean, a code of exactly
        // "0", a non-null payload, and a phone that is not blank after trimming. A phone of "  "
        // stops at the last guard.
        if (!ObjectUtils.isEmpty(payBean)) {
            if ("0".equals(payBean.getCode())) {
                if(payBean.getPayload() != null) {
                    if (!StringUtils.isTrimEmpty(payBean.getPayload().getOrderContactsPhone())) {
                        presenter.mView.showWarning(payBean.getPayload().getOrderContactsPhone());
                    }
                }
            }
        }
    }
}
