/*
 * EasyHttp callback for saving the remark on ServiceCategoryActivity. It shows the swipe loading
 * state when the request starts and hides it on completion, and on failure it shows the error
 * message. When isResult() is true it shows the toast 设置成功 (set successfully) and leaves the
 * screen; otherwise it shows a generic retry message.
 */
package serviceCategory;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import common.util.StringUtils;

import quaralix.esaipay.com.app.bean.UpdateRemark;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicecategory.ServiceCategoryActivity;

import app.util.JsonUtils;
import app.util.ToastUtils;

public class RemarkSaveCallback extends CallBack<String> {
    public final ServiceCategoryPresenterImpl presenter;

    public RemarkSaveCallback(ServiceCategoryPresenterImpl presenter) {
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
        ServiceCategoryPresenterImpl presenter=this.presenter;
        if (presenter.view == null) return;
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onSuccess(String s) {
        ServiceCategoryPresenterImpl presenter=this.presenter;
        if (presenter.view == null) return;
        UpdateRemark updateRemark = JsonUtils.fromJson(s, UpdateRemark.class);
        if (updateRemark.isResult()) {
            // The view is cast to ServiceCategoryActivity because success needs the activity
            // itself for the toast, its intent and navigation.
            ServiceCategoryActivity activity=(ServiceCategoryActivity) presenter.view;
            ToastUtils.showToast(activity,"设置成功");
            // If the intent extra keyed 标识 equals 注册 (registration), MainActivity is started and
            // finishOtherActivities is called with MainActivity. In every other case, including a
            // missing extra, the activity only finishes.
            if (StringUtils.isEqual(activity.getIntent().getStringExtra("标识"),"注册")) {
                StringUtils.startActivity(activity,MainActivity.class);
                StringUtils.finishOtherActivities(MainActivity.class, false, true);

            } else {
                activity.finish();
            }
        } else {
            presenter.view.showError("系统异常，请稍后重试");
        }
    }
}
