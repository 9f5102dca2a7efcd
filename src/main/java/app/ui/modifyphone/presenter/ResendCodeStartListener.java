/*
 * Sends a verification-code request when the countdown starts. It reads the phone number from the
 * PHONE extra of the activity's launch intent and posts it as phoneNumber to
 * api/WeixinOpen/GetVcode. The response goes to a GetVcodeCallBack, which reports back through the
 * activity's presenter.
 */
package app.ui.modifyphone.presenter;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone.ModifyPhoneActivity;
import quaralix.esaipay.com.app.util.CountDownTextView;

public final class ResendCodeStartListener implements CountDownTextView.OnCountDownStartListener {
    public final ModifyPhoneActivity activity;

    public ResendCodeStartListener(ModifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        ModifyPhoneActivity modifyPhoneActivity = activity;
        String stringExtra = modifyPhoneActivity.getIntent().getStringExtra("PHONE");
        // presenter must hold a ModifyPhonePresenterImpl. Any other type throws
        // ClassCastException before the request is sent.
        ModifyPhonePresenterImpl modifyPhonePresenterImpl = (ModifyPhonePresenterImpl) modifyPhoneActivity.presenter;
        // If the PHONE extra is missing, stringExtra is null and is passed to params unchanged.
        EasyHttp.post("api/WeixinOpen/GetVcode")
                .params("phoneNumber", stringExtra)
                .execute(new GetVcodeCallBack(modifyPhonePresenterImpl));
    }
}
