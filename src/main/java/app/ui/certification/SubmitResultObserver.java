/*
 * Observer for a BaseBooleanData reply. A code of "0" with payload true calls
 * showSubmitResult(true), while a code of "1" calls showError with the reply's message. A failed
 * request toasts the error text.
 */
package app.ui.certification;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBooleanData;

import app.util.OrderHelper;

public class SubmitResultObserver extends BaseObserver {

    public final CertificationPresenterImpl presenter;

    public SubmitResultObserver(CertificationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean bean) {
        // The base handling runs first. The toast then shows whether or not presenter.view is
        // still set.
        super.onError(bean);
        OrderHelper.showToastApp(bean.getError());

    }

    @Override
    public void onSuccess(Object o) {
        BaseBooleanData basePackageResultModel = (BaseBooleanData) o;
        // Replies arriving after the view is cleared are dropped silently.
        if (presenter.view != null) {
            if (basePackageResultModel.getCode().equals("0")) {
                presenter.view.showSubmitResult(basePackageResultModel.getPayload());
            } else {
                presenter.view.showError(basePackageResultModel.getMsg());
            }
        }
    }


}
