/*
 * Starts a third-party payment requested by a CML page. thirdPay wraps the CML callback in a
 * ResultMapCallback and gives it to a ThirdPayService. For "alipay" with non-null params, it runs
 * an AlipayRunnable on a new thread.
 */
package quaralix.esaipay.com.app.cml.module;

import android.app.Activity;
import android.content.Context;

import com.didi.chameleon.sdk.module.CmlCallback;
import com.didi.chameleon.sdk.module.CmlMethod;
import com.didi.chameleon.sdk.module.CmlModule;
import com.didi.chameleon.sdk.module.CmlParam;

import quaralix.esaipay.com.app.pay.ThirdPayService;

import app.cml.module.callback.ResultMapCallback;
import app.pay.AlipayRunnable;

/**
 * 说明：支付
 */
@CmlModule(alias = "ModulePay")
public class ModulePay {

    /**
     * Nothing is started without a callback. Both "wxpay" and any unlisted platform leave the
     * switch without starting a payment, and Alipay runs off the calling thread.
     */
    @CmlMethod(alias = "thirdPay")
    public void thirdPay(Context context, Activity activity, CmlCallback callback, @CmlParam(name = "platform") String  platform, @CmlParam(name = "params") String  params) {

        if (callback != null) {

            ThirdPayService thirdPayService = new ThirdPayService(context, new ResultMapCallback(callback));
            switch (platform) {
                case "alipay":
                    if (params != null) {
                        AlipayRunnable alipayRunnable = new AlipayRunnable(params, thirdPayService, activity);
                        new Thread(alipayRunnable).start();
                    }
                    break;
                case "wxpay":
                    break;
            }
        }
    }
}
