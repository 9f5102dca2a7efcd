/*
 * String-data callback like OrderDetailStringCallback that also carries a caller-chosen
 * requestCode, so that one view method, onStringDataResult, can tell which request a result
 * belongs to; for example, when built with 3, a parsed body arrives as onStringDataResult(result,
 * 3).
 */
package app.order.fix.ui;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.CommonUtils;

import app.util.JsonUtils;
import app.util.ToastUtils;
import quaralix.esaipay.com.app.bean.BaseStringData;

public class SwipeLoadingStringCallback extends CallBack {
    public final FixedPricePresenter presenter;
    public final int requestCode;

    public SwipeLoadingStringCallback(FixedPricePresenter presenter, int requestCode) {
        this.presenter = presenter;
        this.requestCode = requestCode;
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
        // The swipe indicator is hidden here and again in onCompleted, so it is gone before an
        // error or result is shown.
        presenter.mView.hideSwipLoading();
        BaseStringData exceptionData = CommonUtils.errorStringData(e);
        // Errors that CommonUtils can convert are delivered as data with the same requestCode;
        // silent codes show an empty error; the rest show the generic retry text.
        if (exceptionData != null) {
            presenter.mView.onStringDataResult(exceptionData, requestCode);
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
        presenter.mView.hideSwipLoading();
        BaseStringData result = JsonUtils.fromJson(json, BaseStringData.class);
        if (result == null) {
            presenter.mView.showError("系统异常，请稍后重试");
        } else {
            presenter.mView.onStringDataResult(result, requestCode);
        }
    }
}
