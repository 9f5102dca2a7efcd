/*
 * Handles the EasyHttp reply to the Alipay penalty request. The presenter's pay loading is shown
 * on start and dismissed on completion or error. A failure toasts its error message. A success
 * parses the JSON string into DoAlipayPenalty and passes it to the view. Each callback first
 * checks presenter.isAttach() and does nothing if that returns false.
 */
package app.order.fix.ui;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.JsonUtils;
import app.util.ToastUtils;

import quaralix.esaipay.com.app.bean.DoAlipayPenalty;

/**
 * 调用支付宝支付违约金
 */
public class AlipayPenaltyCallBack extends CallBack<String> {

    /**
     * Gives access to isAttach() and mView. The callback never changes it.
     */
    public final FixedPricePresenter presenter;


    public AlipayPenaltyCallBack(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows pay loading, which onCompleted or onError dismisses. Both steps are skipped while the
     * view is detached.
     */
    @Override
    public void onStart() {
        if (!presenter.isAttach()) {
            return;
        }
        presenter.mView.showPayLoading();
    }

    @Override
    public void onCompleted() {
        if (!presenter.isAttach()) {
            return;
        }
        presenter.mView.dismissPaysLoading();
    }

    @Override
    public void onError(ApiException e) {
        if (!presenter.isAttach()) {
            return;
        }
        // The error path also dismisses the pay loading before it toasts, so the dialog is cleared
        // on both the error and the completion paths.
        presenter.mView.dismissPaysLoading();
        presenter.mView.showTrToast(ToastUtils.getErrorMessage(e));
    }

    @Override
    public void onSuccess(String s) {
        if (!presenter.isAttach()) {
            return;
        }
        // The raw body is parsed and handed on without reading any code field, so the view decides
        // what the parsed result means.
        DoAlipayPenalty doAndroidPayBean = JsonUtils.fromJson(s, DoAlipayPenalty.class);
        presenter.mView.showAlipayPenalty(doAndroidPayBean);
    }
}
