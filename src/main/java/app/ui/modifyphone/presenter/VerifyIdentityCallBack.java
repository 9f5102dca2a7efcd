/*
 * Handles the identity-verification response in the modify-phone flow. onStart and onCompleted
 * show and hide the view's loading indicator around the request. Errors and a false success flag
 * are shown through the view. Success shows a toast, opens EmergencyActivity with EMERG set to
 * 修改号码, and finishes the current screen.
 */
package app.ui.modifyphone.presenter;

import android.content.Intent;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.GetOtherSkill;
import quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone.ModifyPhoneActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone.emergency.EmergencyActivity;

import app.util.JsonUtils;

public class VerifyIdentityCallBack extends CallBack {
    public final ModifyPhonePresenterImpl presenter;

    public VerifyIdentityCallBack(ModifyPhonePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.view.showSwipLoading();
    }

    @Override
    public void onCompleted() {
        presenter.view.hideSwipLoading();
    }

    @Override
    public void onError(ApiException e) {
        if (presenter.view == null) return;

        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onSuccess(Object result) {
        if (presenter.view == null) return;
        // 解析数据
        GetOtherSkill getOtherSkill = JsonUtils.fromJson((String) result, GetOtherSkill.class);
        // 根据 success 属性判断是否验证成功
        if (getOtherSkill.isSuccess()) {
            // The cast requires the view to be a ModifyPhoneActivity, which serves as the Context
            // for both the toast and the Intent.
            ModifyPhoneActivity activity = (ModifyPhoneActivity) presenter.view;
            es.dmoral.toasty.Toasty.success(activity, "验证成功").show();
            Intent intent = new Intent(activity, EmergencyActivity.class);
            intent.putExtra("EMERG", "修改号码");
            activity.startActivity(intent);
            // Calling finish after startActivity removes this screen from the back stack, so
            // pressing back in EmergencyActivity does not return here.
            activity.finish();
        } else {
            presenter.view.showError("验证失败");
        }
    }
}
