/*
 * Observes the verification-code check for the forgot-password flow. It turns the result into
 * either the success callback or an error on the view, and only while the presenter is attached.
 */
package app.account.forgetpass;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;

public class VerifyCodeObserver extends BaseObserver {

    public final ForgetPassPresenter presenter;

    public VerifyCodeObserver(ForgetPassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        PayloadAsBooleanBean codeBean = (PayloadAsBooleanBean) o;
        if (presenter.isAttach()) {
            // Both flags are needed: a successful response whose payload is false is still treated
            // as a failed verification.
            if (codeBean.isSuccess() && codeBean.getPayload()) {
                presenter.mView.onVerifySucceeded();
            } else {
                // All non-passing results share one fixed "verification failed" message instead of
                // the server text.
                presenter.mView.showError("验证失败");
            }
        }
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        if (presenter.isAttach()) {
            // The error bean's own text is shown; nothing runs when the view is detached.
            presenter.mView.showError(errorBean.getError());
        }
    }
}
