/*
 * Shows the swipe loading while the real-name and agreement check runs and sends every parsed
 * result to SeachActivity.handleResult, whether it came as a success or inside an error. Only when
 * no result can be got from either path does the generic error message appear.
 */
package shared.app.core.base.ui.activity.search;

import com.blankj.utilcode.util.ObjectUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.JsonUtils;
import app.util.CommonUtils;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.ui.activity.seach.SeachActivity;

/**
 * Real-name and agreement check before setting the settlement account: the result code goes to
 * SeachActivity.handleResult; an error that carries a result is handled the same way.
 */
public class RealNameAgreementCheckCallback extends CallBack<Object> {
    public final SeachPresenterImpl presenter;

    public RealNameAgreementCheckCallback(SeachPresenterImpl presenter) {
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
        // A non-null value pulled out of the exception is treated exactly like a normal response.
        BaseStringData data = CommonUtils.errorStringData(e);
        if (data != null) {
            ((SeachActivity) presenter.view).handleResult(data);
            return;
        }
        presenter.view.showError("系统异常，请稍后重试");
    }

    @Override
    public void onSuccess(Object o) {
        BaseStringData data = JsonUtils.fromJson((String) o, BaseStringData.class);
        // ObjectUtils.isEmpty is true for null, so a failed parse falls through to the generic
        // error.
        if (!ObjectUtils.isEmpty(data)) {
            ((SeachActivity) presenter.view).handleResult(data);
            return;
        }
        presenter.view.showError("系统异常，请稍后重试");
    }
}
