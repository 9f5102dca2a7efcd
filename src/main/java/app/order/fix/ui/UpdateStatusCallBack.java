/*
 * Tracks an HTTP status update. The swipe indicator is shown at start and hidden on completion,
 * errors are shown through ToastUtils.getErrorMessage, and the reply string is read as an integer
 * status. Each step runs only while the view is attached.
 */
package app.order.fix.ui;

import app.util.ToastUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

public class UpdateStatusCallBack extends CallBack {
    public final FixedPricePresenter presenter;

    public UpdateStatusCallBack(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (!presenter.isAttach()) return;
        presenter.mView.showSwipLoading();
    }

    @Override
    public void onSuccess(Object o) {
        String s = (String) o;
        if (presenter.isAttach()) {
            // A reply of "1" clears the view, "0" shows 更新数据失败, and any other integer such as "2"
            // shows 异常. A non-numeric reply makes parseInt throw NumberFormatException.
            if (Integer.parseInt(s) == 1) {
                presenter.mView.clearView();
            } else if (Integer.parseInt(s) == 0) {
                presenter.mView.showOrderHint("更新数据失败");
            } else {
                presenter.mView.showOrderHint("异常");
            }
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
