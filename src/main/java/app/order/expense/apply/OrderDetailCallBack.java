/*
 * HTTP callback for the order-detail request. It parses the raw JSON string into
 * OrderDetailByPayOrderID and shows its data, reports failures through showError, and ends the
 * swipe loading when the call completes.
 */
package app.order.expense.apply;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import common.util.StringUtils;

import quaralix.esaipay.com.app.bean.OrderDetailByPayOrderID;

import app.util.JsonUtils;
import app.util.ToastUtils;

public class OrderDetailCallBack extends CallBack {

    public final FeeApplyPresenter presenter;

    public OrderDetailCallBack(FeeApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {}

    @Override
    public void onCompleted() {
        // Every callback here becomes a no-op once the presenter is detached.
        if (!presenter.isAttach()) return;
        presenter.mView.hideSwipLoading();
    }

    @Override
    public void onError(ApiException e) {
        if (!presenter.isAttach()) return;
        presenter.mView.showError(ToastUtils.getErrorMessage(e));
    }

    @Override
    public void onSuccess(Object o) {
        if (!presenter.isAttach()) return;
        // The response is read as a JSON string. If parsing yields null, a generic system-error
        // message is shown instead of the detail.
        OrderDetailByPayOrderID orderDetailById = JsonUtils.fromJson((String) o, OrderDetailByPayOrderID.class);
        if (!StringUtils.isNull(orderDetailById)) {
            presenter.mView.showOrderDetail(orderDetailById.getData());
        } else {
            presenter.mView.showError("系统异常，请稍后重试");
        }
    }
}
