/*
 * HTTP callback for the profile picture update. onStart shows the swipe indicator and onCompleted
 * hides it. onError shows the text ToastUtils derives from the ApiException, and onSuccess parses
 * the raw string reply. Every hook does nothing once the presenter's view is detached.
 */
package account.profile;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import common.util.StringUtils;

import quaralix.esaipay.com.app.bean.UpdateProfilePhotoData;

import app.util.JsonUtils;
import app.util.ToastUtils;

/**
 * 更新资料图片
 */
public class UpdateProfilePhotoCallback extends CallBack {

    public final AccountProfilePresenter presenter;

    public UpdateProfilePhotoCallback(AccountProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (!presenter.isAttach())
            return;

        presenter.mView.showSwipLoading();
    }

    @Override
    public void onCompleted() {
        if (!presenter.isAttach())
            return;

        presenter.mView.hideSwipLoading();
    }

    @Override
    public void onError(ApiException e) {
        if (!presenter.isAttach())
            return;

        presenter.mView.showError(ToastUtils.getErrorMessage(e));
    }

    @Override
    public void onSuccess(Object o) {
        String response = (String) o;

        if (!presenter.isAttach())
            return;

        // A null result from JsonUtils.fromJson is reported with the generic failure text and
        // stops here.
        UpdateProfilePhotoData data = JsonUtils.fromJson(response, UpdateProfilePhotoData.class);

        if (data == null){
            presenter.mView.showError("上传失败");
            return;
        }

        // Success means the code is exactly the string "0". Traced: code "0" shows the server
        // message through showUpdateSuccess; code "1" with msg "x" shows "x" as an error; code "1"
        // with an empty msg shows the generic failure text.
        if (StringUtils.isEqual("0",data.getCode())){
            presenter.mView.showUpdateSuccess(data.getMsg());
        } else {
            if (!StringUtils.isEmpty(data.getMsg())){
                presenter.mView.showError(data.getMsg());
            } else {
                presenter.mView.showError("上传失败");
            }
        }
    }
}
