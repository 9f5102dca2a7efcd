/*
 * HTTP callback for a string-data request that shows the view's swipe-refresh indicator in
 * onStart, hides it in onCompleted, and delivers the parsed BaseStringData to onStringData; every
 * step is skipped once the presenter's view is detached.
 */
package app.order.fix.ui;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.CommonUtils;

import app.util.JsonUtils;
import app.util.ToastUtils;
import common.util.StringUtils;
import quaralix.esaipay.com.app.bean.BaseStringData;

public class OrderDetailStringCallback extends CallBack {
    public final FixedPricePresenter presenter;

    public OrderDetailStringCallback(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (!presenter.isAttach()) return;
        presenter.mView.showSwipLoading();
    }

    @Override
    public void onCompleted() {
        if (!presenter.isAttach()) return;
        presenter.mView.hideSwipLoading();
    }

    @Override
    public void onError(ApiException e) {
        if (!presenter.isAttach()) return;
        // An error that CommonUtils can turn into BaseStringData goes to onStringData as if the
        // call had succeeded; codes ToastUtils marks silent get showError with an empty message;
        // anything else shows the generic retry text.
        BaseStringData exceptionData = CommonUtils.errorStringData(e);
        if (exceptionData != null) {
            presenter.mView.onStringData(exceptionData);
        } else if (ToastUtils.isSilentErrorCode(e.getCode())) {
            presenter.mView.showError("");
        } else {
            presenter.mView.showError("系统异常，请稍后重试");
        }
    }

    @Override
    public void onSuccess(Object o) {
        String json = (String) o;
        if (!presenter.isAttach()) return;
        BaseStringData result = JsonUtils.fromJson(json, BaseStringData.class);
        // A null parse result is reported as the generic error instead of being passed on.
        if (StringUtils.isNull(result)) {
            presenter.mView.showError("系统异常，请稍后重试");
        } else {
            presenter.mView.onStringData(result);
        }
    }
}
