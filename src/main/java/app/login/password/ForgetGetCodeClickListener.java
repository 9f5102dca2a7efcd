/*
 * Click handler for the get-code button on the forgot-password screen. If the activity's phone
 * field is not empty, it posts an SMS captcha request through EasyHttp. The result goes to a
 * ForgetSmsCallBack built on the activity's presenter, which shows toasts and starts the
 * countdown.
 */
package app.login.password;

import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;


import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordForgetActivity;

/**
 * @Title: ForgetGetCodeClickListener
 * @Package: app.login.password
 */
public final class ForgetGetCodeClickListener implements View.OnClickListener {
    /**
     * Sends an SMS captcha request for the typed phone number. When StringUtils.isEmpty accepts the input, a
     * prompt toast is shown and nothing is sent.
     */
    @Override
    public final void onClick(View v) {
        if (StringUtils.isEmpty(activity.etPhoneNumber.getText().toString())) {
            es.dmoral.toasty.Toasty.error(activity, "请输入手机号码").show();
        } else {
            ForgetPresenter presenter = activity.presenter;
            String phoneNumber = activity.etPhoneNumber.getText().toString();
            // activity.presenter must be a ForgetPresenterImpl; any other ForgetPresenter makes
            // this cast throw ClassCastException.
            ForgetPresenterImpl presenterImpl = (ForgetPresenterImpl) presenter;
            // Uri.encode percent-escapes the typed number so that characters such as + or spaces
            // cannot break the query string. The JSON body is a fixed template code and sign name.
            EasyHttp.post("smsSendService/sendSmsCaptcha?phoneNumber=" + Uri.encode(phoneNumber))
                    .requestBody(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    "{\"templateCode\":\"YOUR_SMS_TEMPLATE_CODE\",\"signName\":\"示例品牌\"}"))
                    .execute(new ForgetSmsCallBack(presenterImpl));
        }
    }

    public final LoginPasswordForgetActivity activity;

    public ForgetGetCodeClickListener(LoginPasswordForgetActivity activity) {
        this.activity = activity;
    }
}
