/*
 * Handles an account-submit response for the add-payment presenter and does nothing once the
 * presenter has detached.
 */
package app.ui.wallet.addpayment;

import com.blankj.utilcode.util.StringUtils;
import app.util.OrderHelper;
import app.util.ToastUtils;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBean;

public class ErrorAwareObserver extends BaseObserver {

    public final AddPayMePresenter presenter;

    public ErrorAwareObserver(AddPayMePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Errors show the error text through OrderHelper, with no generic fallback text.
     */
    public void onError(BaseErrorBean error) {
        if (!presenter.isAttach())
            return;

        OrderHelper.showToastApp(error.getError());
    }

    @Override
    public void onSuccess(Object bean) {
        BaseBean baseBean = (BaseBean) bean;
        if (!presenter.isAttach())
            return;

        String msg = "系统异常，请稍后重试";
        if (baseBean != null) {
            // Only code "0" reaches onAccountSubmitted. For example, code "1" with message "  "
            // shows the generic text, because the message is blank after trimming.
            if (StringUtils.equals("0", baseBean.getCode())) {
                presenter.mView.onAccountSubmitted(baseBean);
            } else {
                msg = !StringUtils.isTrimEmpty(baseBean.getMsg()) ? baseBean.getMsg() : msg;
                ToastUtils.showToast(msg);
            }
        } else {
            ToastUtils.showToast("系统异常，请稍后重试");
        }
    }
}
