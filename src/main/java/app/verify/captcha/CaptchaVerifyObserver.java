/*
 * Handles the result of a captcha verification request for CaptchaActivity and closes that
 * activity when the outcome is decided. A success code stores the returned token as the
 * TurnRightSession cookie for Config.URL. A failure clears that cookie. Code 4100 clears it too.
 */
package app.verify.captcha;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.bean.VerifyOperationBean;
import quaralix.esaipay.com.app.ui.activity.webview.CaptchaActivity;

import app.util.CookieHelper;
import app.util.ToastUtils;

public class CaptchaVerifyObserver extends BaseObserver {

    public final CaptchaActivity activity;

    public CaptchaVerifyObserver(CaptchaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        // The cookie is blanked rather than left holding an old token, and the activity is
        // finished so the user leaves the captcha screen.
        CookieHelper.setCookie(Config.URL, "TurnRightSession", "");
        this.activity.finish();
    }

    @Override
    public void onSuccess(Object result) {
        VerifyOperationBean verifyRet = (VerifyOperationBean) result;

        // Only codes "0" and "4100" are handled; any other code, or a null result, leaves the
        // cookie unchanged and the activity open.
        if (verifyRet != null && verifyRet.getCode().equals("0")) {
            ToastUtils.showToast(this.activity.getApplicationContext(), "验证通过");
            // The token is read from payload.data and written as the session cookie before
            // finishing, so later requests to Config.URL carry it.
            String token = verifyRet.payload.data;
            CookieHelper.setCookie(Config.URL, "TurnRightSession", token);
            this.activity.finish();

        } else if (verifyRet != null && verifyRet.getCode().equals("4100")) {
            // code 4100 clears the stored session
            CookieHelper.setCookie(Config.URL, "TurnRightSession", "");
            this.activity.finish();
        }
    }
}
