package app.ui.wallet.addpayment;

import j.z.t_2;
import app.util.ToastUtils;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBean;

public class CaptchaObserver extends BaseObserver {

    public final AddPayMePresenter presenter;

    public CaptchaObserver(AddPayMePresenter presenter) {
        this.presenter = presenter;
    }

    public void onComplete() {
        super.onComplete();
    }

    /**
     * Nothing is shown once detached. A null error, or a message for which t_2.u1 holds, shows the
     * generic text.
     */
    public void onError(BaseErrorBean e) {
        if (!presenter.isAttach()) {
            return;
        }

        String msg = "系统异常，请稍后重试";
        if (e != null) {
            msg = !t_2.u1(e.getMsg()) ? e.getMsg() : msg;
            ToastUtils.showToast(msg);
        } else {
            ToastUtils.showToast(msg);
        }

    }

    @Override
    public void onSuccess(Object bean) {
        BaseBean baseBean = (BaseBean) bean;
        if (!presenter.isAttach())
            return;

        String msg = "系统异常，请稍后重试";
        if (baseBean != null) {
            // The view is told only when t_2.T0("0", code) holds. Any other code shows the server
            // message, or the generic text if t_2.u1 holds for it.
            if (t_2.T0("0", baseBean.getCode())) {
                presenter.mView.onSmsSent(baseBean);
            } else {
                msg = !t_2.u1(baseBean.getMsg()) ? baseBean.getMsg() : msg;
                ToastUtils.showToast(msg);
            }
        } else {
            // A null response never reaches onSmsSent.
            ToastUtils.showToast("系统异常，请稍后重试");
        }
    }
}
