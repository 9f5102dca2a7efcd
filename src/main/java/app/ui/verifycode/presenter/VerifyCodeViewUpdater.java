/*
 * Static helpers that mirror the three VerifyCodeView result callbacks. Every helper has an empty
 * body, so none of them forwards anything to the view.
 */
package app.ui.verifycode.presenter;

import quaralix.esaipay.com.app.bean.SendVerifyCodeBean;
import quaralix.esaipay.com.app.bean.VerifyOldPhoneBean;

/**
 * 视图回调的默认空实现
 */
public final class VerifyCodeViewUpdater {

    /**
     * Both view and resultBean are ignored, so passing null for either has no effect here.
     */
    public static void notifyCodeSent(VerifyCodeView view, SendVerifyCodeBean resultBean) {
    }

    public static void notifyCodeSentDetailed(VerifyCodeView view, SendVerifyCodeBean resultBean, String phone, String enc) {
    }

    public static void notifyOldPhoneVerified(VerifyCodeView view, VerifyOldPhoneBean resultBean) {
    }
}
