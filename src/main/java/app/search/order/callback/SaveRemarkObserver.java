/*
 * Handles the reply to saving a to-do remark on an order. On code "0" it closes the activity's
 * input dialog if it is showing, toasts the server message or a default saved text, and reloads
 * the list with the current search text. Other replies and errors toast the server text when it
 * has visible characters, otherwise a generic retry message. Every path does nothing once the
 * presenter has no view.
 */
package app.search.order.callback;

import android.app.Dialog;

import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.ui.activity.search.SearchOrderListActivity;

import app.util.ToastUtils;

public class SaveRemarkObserver extends BaseObserver {
    public final SearchOrderPresenterImpl presenter;

    public SaveRemarkObserver(SearchOrderPresenterImpl searchOrderPresenter) {
        this.presenter = searchOrderPresenter;
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        SearchOrderView searchRecordView = this.presenter.view;
        // With no view, no toast is shown, even though these toast calls take no context.
        if (searchRecordView == null) {
            return;
        }
        // The server's error text is shown when StringUtils.isTrimEmpty is false for it. Otherwise the generic
        // retry message is shown.
        if (!StringUtils.isTrimEmpty(baseErrorBean.getError())) {
            ToastUtils.showToast(baseErrorBean.getError());
            return;
        }
        ToastUtils.showToast("系统异常，请稍后重试");
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean bean = (BaseBean) o;
        if (this.presenter.view != null) {
            // Only when StringUtils.equals holds for "0" and the response code does the dialog close and the
            // list reload.
            if (bean != null && StringUtils.equals("0", bean.getCode())) {
                final Dialog dialog = (((SearchOrderListActivity) this.presenter.view)).inputDialog;
                // The isShowing check means dismiss is called only on a dialog that exists and is
                // still open.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // A blank success message is replaced by the default saved text.
                if (!StringUtils.isTrimEmpty(bean.getMsg())) {
                    ToastUtils.showToast(((SearchOrderListActivity) this.presenter.view), bean.getMsg());
                } else {
                    ToastUtils.showToast(((SearchOrderListActivity) this.presenter.view), "保存成功");
                }
                ((SearchOrderPresenterImpl) ((SearchOrderListActivity) this.presenter.view).presenter).loadOrders(true, ((SearchOrderListActivity) this.presenter.view).addContent.getText().toString());
                return;
            }

            // A non-"0" code with a message shows that message. A null bean or a blank message
            // falls through to the generic text.
            if (bean != null && !StringUtils.isTrimEmpty(bean.getMsg())) {
                ToastUtils.showToast(bean.getMsg());
                return;
            }

            ToastUtils.showToast("系统异常，请稍后重试");
        }
    }
}
