package app.home.order;

import com.blankj.utilcode.util.ObjectUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.BaseStringData;

import app.util.JsonUtils;

/**
 * EasyHttp callback for the real-name and agreement check. It toggles the swipe loader and reports
 * either BaseStringData or a generic error.
 */
public class RealNameCheckCallBack extends CallBack<String> {
    public final WorkerOrderPresenter presenter;

    public RealNameCheckCallBack(WorkerOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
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
        // When errorStringData yields data from the exception, it is shown like a normal result. Otherwise the
        // generic message is shown.
        BaseStringData data = CommonUtils.errorStringData(e);
        if (data != null) {
            presenter.mView.showStringData(data);
        } else {
            presenter.mView.showError("系统异常，请稍后重试");
        }
    }

    @Override
    public void onSuccess(String s) {
        if (!presenter.isAttach()) return;
        BaseStringData bean = JsonUtils.fromJson(s, BaseStringData.class);
        // The parsed bean is shown unless ObjectUtils.isEmpty returns true for it, in which case the generic
        // error replaces it.
        if (!ObjectUtils.isEmpty(bean))
            presenter.mView.showStringData(bean);
        else
            presenter.mView.showError("系统异常，请稍后重试");
    }
}
