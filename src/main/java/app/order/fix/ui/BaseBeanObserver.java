/*
 * Turns the result of a BaseBean request into either a toast or a call to the view's onBaseResult,
 * and does nothing once the presenter's view is detached.
 */
package app.order.fix.ui;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBean;
import common.util.StringUtils;
import app.util.ToastUtils;

public class BaseBeanObserver extends BaseObserver {
    public final FixedPricePresenter presenter;

    public BaseBeanObserver(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        if (!presenter.isAttach()) return;
        // Shows the server's error text when there is one, otherwise the generic retry message.
        if (!StringUtils.isEmpty(errorBean.getError())) {
            ToastUtils.showToast(errorBean.getError());
        } else {
            ToastUtils.showToast("系统异常，请稍后重试");
        }
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean result = (BaseBean) o;
        if (presenter.isAttach()) {
            // Only code "0" counts as success; a null body or any other code toasts msg, or the
            // generic text when msg is empty, and returns before onBaseResult.
            if (result == null || !StringUtils.equals("0", result.getCode())) {
                if (result == null || StringUtils.isEmpty(result.getMsg())) {
                    ToastUtils.showToast("系统异常，请稍后重试");
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
                return;
            }
            presenter.mView.onBaseResult(result);
        }
    }
}
