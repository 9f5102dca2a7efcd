/*
 * Handles an HTTP callback whose response is parsed with JsonUtils into
 * TradeOrderMerchantPhoneData. The contact phone is stored in the activity's merchantPhone field,
 * where CallCustomerAction later reads it for the dialer.
 */
package app.order.register.listener;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.TradeOrderMerchantPhoneData;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

import app.util.JsonUtils;

/**
 * 处理商家手机号查询返回
 */
public class MerchantPhoneCallback extends CallBack {

    public final RegisterInformationActivity2 activity;

    public MerchantPhoneCallback(RegisterInformationActivity2 activity) {
        this.activity = activity;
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

    /**
     * merchantPhone keeps its previous value unless the response parses, has a payload, and StringUtils.isTrimEmpty
     * returns false for its phone. Start, completion and errors are ignored.
     */
    @Override
    public void onSuccess(Object o) {
        // Casting o to String assumes the response arrives as text, and any other type throws
        // ClassCastException here before parsing.
        TradeOrderMerchantPhoneData tradeOrderMerchantPhoneData = JsonUtils.fromJson(((String) o), TradeOrderMerchantPhoneData.class);
        // The three checks run left to right and stop at the first failure, so getPayload is never
        // dereferenced on a null result and a blank phone never replaces a stored one.
        if (tradeOrderMerchantPhoneData != null && tradeOrderMerchantPhoneData.getPayload() != null &&
                !StringUtils.isTrimEmpty(tradeOrderMerchantPhoneData.getPayload().getOrderContactsPhone())) {
            activity.merchantPhone = tradeOrderMerchantPhoneData.getPayload().getOrderContactsPhone();
        }
    }
}
