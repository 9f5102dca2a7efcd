/*
 * Click handler for the get-code button on the modify-password screen. It reads no input field; it
 * uses the phoneNumber already stored on the activity. It posts the SMS captcha request with
 * EasyHttp and hands the outcome to a SendCodeCallBack built on the activity's presenter.
 */
package app.login.password;

import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;


import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordModifyActivity;

/**
 * @Title: ModifyGetCodeClickListener
 * @Package: app.login.password
 */
public final class ModifyGetCodeClickListener implements View.OnClickListener {
    /**
     * Requests an SMS captcha for the stored phone number. When StringUtils.isEmpty accepts it, a 获取电话失败 toast
     * is shown and no request is sent.
     */
    @Override
    public final void onClick(View v) {
        if (StringUtils.isEmpty(activity.phoneNumber)) {
            es.dmoral.toasty.Toasty.error(activity, "获取电话失败").show();
        } else {
            ModifyPresenter presenter = activity.presenter;
            String phoneNumber = activity.phoneNumber;
            // activity.presenter must be a PasswordModifyPresenter; any other ModifyPresenter
            // makes this cast throw ClassCastException.
            PasswordModifyPresenter presenterImpl = (PasswordModifyPresenter) presenter;
            // Uri.encode escapes the stored number for the query string. The JSON body carries the
            // same fixed template code and sign name as the forgot-password request.
            EasyHttp.post("smsSendService/sendSmsCaptcha?phoneNumber=" + Uri.encode(phoneNumber))
                    .requestBody(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    "{\"templateCode\":\"YOUR_SMS_TEMPLATE_CODE\",\"signName\":\"示例品牌\"}"))
                    .execute(new SendCodeCallBack(presenterImpl));
        }
    }

    public final LoginPasswordModifyActivity activity;

    public ModifyGetCodeClickListener(LoginPasswordModifyActivity activity) {
        this.activity = activity;
    }
}
