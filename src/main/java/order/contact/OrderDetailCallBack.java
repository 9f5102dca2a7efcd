/*
 * HTTP callback for the order-detail request. It takes the raw response as a String, parses it
 * with JsonUtils into OrderDetailByPayOrderID and shows it on the presenter's view. Request errors
 * become a message instead, and nothing reaches the view once the presenter is detached.
 */
package order.contact;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.OrderDetailByPayOrderID;

import app.util.JsonUtils;

public class OrderDetailCallBack extends CallBack {
    public final OrderContactPresenter presenter;

    public OrderDetailCallBack(OrderContactPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Start and completion need no action here; this callback drives no loading indicator.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(ApiException e) {

        if (!presenter.isAttach()) {
            return;
        } else {
            presenter.mView.showMessage(e.getMessage());
        }

    }

    @Override
    public void onSuccess(Object t) {
        String result = (String) t;
        if (!presenter.isAttach()) {
            return;
        } else {
            OrderDetailByPayOrderID orderDetailByPayOrderID = JsonUtils.fromJson(result,OrderDetailByPayOrderID.class);

            // A parse that yields null gets a fixed generic error message rather than the response
            // text, so the view never receives a null detail.
            if (orderDetailByPayOrderID == null) {
                presenter.mView.showMessage("系统异常，请稍后重试");
            } else {
                presenter.mView.showOrderDetail(orderDetailByPayOrderID);
            }
        }

    }
}
