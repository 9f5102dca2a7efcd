/*
 * Observes the result of a verification request for AccountVerifyPresenter. A successful bean is
 * passed to the view. A failed bean or an error becomes a toast. Both paths do nothing visible
 * unless presenter.isAttach() returns true.
 */
package app.account.callback;

import common.util.StringUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;

import app.util.OrderHelper;

public class VerifyObserver extends BaseObserver {

    public final AccountVerifyPresenter presenter;

    public VerifyObserver(AccountVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean error) {
        // The base observer's error handling runs first, whether or not a view is attached.
        super.onError(error);
        if (presenter.isAttach()) {
            OrderHelper.showToastApp(error.getError());
        }
    }

    @Override
    public void onSuccess(Object o) {
        // The cast requires the stream to emit PayloadAsBooleanBean; any other type throws
        // ClassCastException.
        PayloadAsBooleanBean checkCodeBean = (PayloadAsBooleanBean) o;
        if (presenter.isAttach()) {
            if (checkCodeBean.isSuccess()) {
                presenter.mView.showVerifyResult(checkCodeBean);
            } else {
                // Falls back to a generic system-error text when the server message is empty.
                OrderHelper.showToastApp(StringUtils.isEmpty(checkCodeBean.getMsg()) ? "系统异常，请稍后重试" : checkCodeBean.getMsg());
            }
        }
    }
}
