/*
 * Reports the outcome of saving a to-do remark. Code "0" goes to showSaveResult. Errors and other
 * codes become toasts, preferring the server's text over a generic message. Nothing happens once
 * the presenter is detached.
 */
package app.order.todo.mvp;

import app.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBean;

/**
 * 保存待办备注结果观察者
 */
public class ToDoRemarkObserver extends BaseObserver {

    public final ToDoOrderListPresenter presenter;

    public ToDoRemarkObserver(ToDoOrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean error) {
        // With the presenter detached there is no view to report to, so the error is dropped
        // without a toast.
        if (!presenter.isAttach()) {
            return;
        }
        // The server error text is shown unless StringUtils.isTrimEmpty is true for it. Otherwise the generic
        // message is shown.
        if (!StringUtils.isTrimEmpty(error.getError())) {
            ToastUtils.showToast(error.getError());
        } else {
            ToastUtils.showToast("系统异常，请稍后重试");
        }
    }

    @Override
    public void onSuccess(Object data) {
        BaseBean result = (BaseBean) data;
        if (!presenter.isAttach()) {
            return;
        }
        // A null result or any code other than "0" falls through to the toast branch.
        // StringUtils.equals compares without throwing on a null code.
        if (null != result && StringUtils.equals("0", result.getCode())) {
            presenter.mView.showSaveResult(result);
        } else {
            if (null != result && !StringUtils.isTrimEmpty(result.getMsg())) {
                ToastUtils.showToast(result.getMsg());
            } else {
                ToastUtils.showToast("系统异常，请稍后重试");
            }
        }
    }
}
