/*
 * Tracks one HTTP request for cancel details. onStart shows the swipe indicator, onSuccess parses
 * the JSON string reply into GetCustomerServiceCancelDetail and passes it to the view, onError
 * shows the text from ToastUtils.getErrorMessage, and onCompleted hides the indicator. Each
 * callback returns early once the view is detached.
 */
package app.order.fix.ui;

import app.util.JsonUtils;
import app.util.ToastUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import quaralix.esaipay.com.app.bean.GetCustomerServiceCancelDetail;

public class CancelOrderDetailCallBack extends CallBack {
    public final FixedPricePresenter presenter;

    public CancelOrderDetailCallBack(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (!presenter.isAttach()) return;
        presenter.mView.showSwipLoading();
    }

    @Override
    public void onSuccess(Object o) {
        // The reply arrives as a raw string, so it is parsed only after the attachment check.
        String s = (String) o;
        if (presenter.isAttach()) {
            GetCustomerServiceCancelDetail cancelDetail = JsonUtils.fromJson(s, GetCustomerServiceCancelDetail.class);
            presenter.mView.showCancelDetail(cancelDetail);
        }
    }

    @Override
    public void onError(ApiException e) {
        if (!presenter.isAttach()) return;
        presenter.mView.showError(ToastUtils.getErrorMessage(e));
    }

    @Override
    public void onCompleted() {
        if (!presenter.isAttach()) return;
        presenter.mView.hideSwipLoading();
    }
}
