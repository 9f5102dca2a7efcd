/*
 * Handles the close-order request. Success finishes the fee activity and toasts the server's
 * message, while an error shows the message through the view. Both paths do nothing once the view
 * is detached.
 */
package app.order.repair.penalty;

import android.app.Activity;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;

import es.dmoral.toasty.Toasty;
public class CloseOrderObserver extends BaseObserver {

    public final FeePresenter presenter;

    public CloseOrderObserver(FeePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {

        BaseBean closeOrderBean = (BaseBean) response;

        if (presenter.view == null) return;

        // Unlike the other handlers, success here does not check a response code, so any BaseBean
        // that arrives closes the screen.
        Activity activity = (WeixiufeiActivity) presenter.view;
        activity.finish();
        Toasty.success(activity, closeOrderBean.getMsg()).show();
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        if (presenter.view == null) return;
        presenter.view.showError(baseErrorBean.getError());
    }
}
