/*
 * EasyHttp callback for a remark update whose response body is parsed into UpdateRemark. Network
 * errors show the exception message. A parsed result whose isResult() is false shows a generic
 * retry message, and a true result does nothing further. onStart and onCompleted are empty, so no
 * loading indicator appears for this request.
 */
package serviceCategory;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.UpdateRemark;

import app.util.JsonUtils;

public class RemarkFailureCallback extends CallBack<String> {

    public final ServiceCategoryPresenterImpl presenter;

    public RemarkFailureCallback(ServiceCategoryPresenterImpl presenter) {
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
        ServiceCategoryPresenterImpl presenter=this.presenter;
        if (presenter.view == null) return;
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onSuccess(String o) {
        String s=o;
        ServiceCategoryPresenterImpl presenter=this.presenter;
        if (presenter.view == null) return;
        UpdateRemark updateRemark = JsonUtils.fromJson(s, UpdateRemark.class);
        if (!updateRemark.isResult()) {
            presenter.view.showError("系统异常，请稍后重试");
        }

    }
}
