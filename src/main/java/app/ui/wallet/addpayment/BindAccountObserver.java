package app.ui.wallet.addpayment;

import com.blankj.utilcode.util.StringUtils;
import app.util.ToastUtils;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBean;

public class BindAccountObserver extends BaseObserver {

    public final AddPayMePresenter presenter;

    public BindAccountObserver(AddPayMePresenter presenter) {
        this.presenter = presenter;
    }

    public void onComplete() {
        super.onComplete();
    }

    /**
     * Nothing is shown once detached. A null error, or a message for which StringUtils.isTrimEmpty holds, shows the
     * generic text instead.
     */
    public void onError(BaseErrorBean e) {
        if (!presenter.isAttach()) {
            return;
        }

        String msg = "系统异常，请稍后重试";
        if (e != null) {
            msg = !StringUtils.isTrimEmpty(e.getMsg()) ? e.getMsg() : msg;
            ToastUtils.showToast(msg);
        } else {
            ToastUtils.showToast(msg);
        }

    }

    @Override
    public void onSuccess(Object bean) {
        BaseBean bindAccountBean = (BaseBean) bean;
        if (!presenter.isAttach())
            return;

        String msg = "系统异常，请稍后重试";
        if (bindAccountBean != null) {
            // The bind counts as done only when StringUtils.equals("0", code) holds. Other codes show the
            // server message, or the generic text if StringUtils.isTrimEmpty holds for it.
            if (StringUtils.equals("0", bindAccountBean.getCode())) {
                presenter.mView.onAccountBound(bindAccountBean);
            } else {
                msg = !StringUtils.isTrimEmpty(bindAccountBean.getMsg()) ? bindAccountBean.getMsg() : msg;
                ToastUtils.showToast(msg);
            }
        } else {
            // A null response never reaches onAccountBound.
            ToastUtils.showToast("系统异常，请稍后重试");
        }
    }
}
