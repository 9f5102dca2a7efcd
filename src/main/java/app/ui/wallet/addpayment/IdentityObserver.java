/*
 * Receives the account holder's name-and-phone lookup for the add-payment screen. Any non-null
 * result goes straight to the view's showIdentityInfo without a response-code check, unlike the
 * submit, bind and SMS observers. Both callbacks do nothing once the presenter has detached.
 */
package app.ui.wallet.addpayment;

import com.blankj.utilcode.util.StringUtils;
import app.util.ToastUtils;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.IdentityNameAndPhoneBean;

public class IdentityObserver extends BaseObserver {

    public final AddPayMePresenter presenter;

    public IdentityObserver(AddPayMePresenter presenter) {
        this.presenter = presenter;
    }

    public void onComplete() {
        super.onComplete();
    }

    /**
     * Nothing is shown once the presenter is detached. A null error, or a message for which StringUtils.isTrimEmpty
     * holds, falls back to the generic text.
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
        // The cast runs before the attach check, so the result must be an IdentityNameAndPhoneBean
        // even when the view is gone.
        IdentityNameAndPhoneBean identityBean = (IdentityNameAndPhoneBean) bean;
        if (!presenter.isAttach())
            return;

        // A null result shows the generic error text instead of reaching the view.
        if (identityBean != null) {
            presenter.mView.showIdentityInfo(identityBean);
        } else {
            ToastUtils.showToast("系统异常，请稍后重试");
        }
    }
}
