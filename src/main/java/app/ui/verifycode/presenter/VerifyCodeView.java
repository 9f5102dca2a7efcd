/*
 * View contract for the verification-code screen. It receives a sent-code result, the same result
 * together with the phone and an enc string, or the result of verifying the old phone.
 */
package app.ui.verifycode.presenter;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean;
import quaralix.esaipay.com.app.bean.VerifyOldPhoneBean;

public interface VerifyCodeView extends BaseView {
    void showVerifyCodeSent(SendVerifyCodeBean verifyCodeBean);
    void showVerifyCodeDetailed(SendVerifyCodeBean verifyCodeBean, String phone, String enc);
    void showOldPhoneVerified(VerifyOldPhoneBean oldPhoneBean);
}
