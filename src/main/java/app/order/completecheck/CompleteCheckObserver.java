package app.order.completecheck;

import com.blankj.utilcode.util.StringUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.CompleteOrderCheckBean;

/**
 * Routes the completion check response to the presenter's view, keyed on the response code.
 */
public class CompleteCheckObserver extends BaseObserver {
    public final CompleteCheckPresenter presenter;

    public CompleteCheckObserver(CompleteCheckPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onError(BaseErrorBean errorBean) {
        super.onError(errorBean);
        // A detached presenter drops the error, so a closed screen receives no callbacks.
        if (presenter.isAttach()) {
            presenter.mView.showCheckError(errorBean.getError());
        }
    }

    @Override
    public void onSuccess(Object baseBean) {
        // The cast assumes the request was made for a CompleteOrderCheckBean; any other bean type
        // throws ClassCastException.
        CompleteOrderCheckBean itemBean = (CompleteOrderCheckBean) baseBean;
        // A detached presenter drops the result, so a closed screen receives no callbacks.
        if (presenter.isAttach()) {
            // When StringUtils.equals holds for "0" and the response code, the check passes; any other code
            // shows the server message.
            if (StringUtils.equals("0", itemBean.getCode())) {
                presenter.mView.onCheckPassed(itemBean);
            } else {
                presenter.mView.showCheckError(itemBean.getMsg());
            }
        }
    }
}
