/*
 * Handles the result of an account-changing request for the cash-account screen;
 * UnbindAccountListener subscribes it to the unbind call. Success shows the response message and
 * reloads the account through the presenter. Error hides the loading spinner and shows the error
 * text. Completion also hides the spinner.
 */
package app.cashaccount;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.cashaccount.CashAccountActivity;

public class CashAccountObserver extends BaseObserver {

    public final CashAccountPresenterImpl presenter;

    public CashAccountObserver(CashAccountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        presenter.view.hideSwipLoading();
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        super.onError(baseErrorBean);
        String error = baseErrorBean.getError();
        // The presenter's view must be a CashAccountActivity; any other CashAccountView fails here
        // with ClassCastException.
        CashAccountActivity activity = (CashAccountActivity) presenter.view;
        activity.hideSwipLoading();
        es.dmoral.toasty.Toasty.error(activity, error).show();
    }

    @Override
    public void onSuccess(Object t) {
        // t must be a BaseBean. Its msg is shown as-is, and the reload that follows refreshes
        // which account rows are visible.
        BaseBean result = (BaseBean) t;
        String msg = result.getMsg();
        CashAccountActivity activity = (CashAccountActivity) presenter.view;
        es.dmoral.toasty.Toasty.success(activity, msg).show();
        ((CashAccountPresenterImpl) activity.presenter).loadCashAccount();
    }
}
