package app.search.order.callback;

import com.blankj.utilcode.util.ObjectUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.ui.activity.search.SearchOrderListActivity;

import app.util.JsonUtils;

/**
 * Loads the order list, showing the swipe loading indicator on start and hiding it on completion.
 */
public class OrderListLoadCallback extends CallBack<Object> {
    public final SearchOrderPresenterImpl presenter;

    public OrderListLoadCallback(SearchOrderPresenterImpl searchOrderPresenter) {
        this.presenter = searchOrderPresenter;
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
        // When CommonUtils.errorStringData yields non-null data from the exception, that data is bound like a
        // normal response. Only a null result shows the generic retry message.
        BaseStringData errorStringData = CommonUtils.errorStringData(e);
        if (errorStringData != null) {
            ((SearchOrderListActivity) this.presenter.view).onStringData(errorStringData);
            return;
        }
        presenter.view.showError("系统异常，请稍后重试");
    }

    @Override
    public void onSuccess(Object o) {
        BaseStringData data = JsonUtils.fromJson((String) o, BaseStringData.class);
        // Data is bound only when ObjectUtils.isEmpty is false for it. Otherwise the generic retry message is
        // shown.
        if (!ObjectUtils.isEmpty(data)) {
            ((SearchOrderListActivity) this.presenter.view).onStringData(data);
            return;
        }
        presenter.view.showError("系统异常，请稍后重试");
    }
}
