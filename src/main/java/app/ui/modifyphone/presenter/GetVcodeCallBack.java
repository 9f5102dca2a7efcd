/*
 * Handles the response to a verification-code request on the modify-phone screen and reports the
 * outcome through the presenter's view. Both the error and success paths return early when the
 * presenter's view is null. A status of "1" shows a success toast with the server's result text.
 * Any other status shows that same text as an error.
 */
package app.ui.modifyphone.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.GetVcode;
import quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone.ModifyPhoneActivity;

import app.util.JsonUtils;

/**
 * 获取验证码回调
 */
public class GetVcodeCallBack extends CallBack {
    public final ModifyPhonePresenterImpl presenter;

    public GetVcodeCallBack(ModifyPhonePresenterImpl presenter) {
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
        if (presenter.view == null) {
            return;
        }
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onSuccess(Object s) {
        if (presenter.view == null) return;

        GetVcode data = JsonUtils.fromJson((String) s, GetVcode.class);
        if (StringUtils.equals(data.getStatus(), "1")) {
            // The cast requires the view to be a ModifyPhoneActivity, because the toast needs it
            // as its Context.
            ModifyPhoneActivity activity = (ModifyPhoneActivity) presenter.view;
            es.dmoral.toasty.Toasty.success(activity, data.getResult()).show();
        } else {
            presenter.view.showError(data.getResult());
        }
    }
}
