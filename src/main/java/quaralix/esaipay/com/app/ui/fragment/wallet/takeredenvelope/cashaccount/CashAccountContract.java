/*
 * Declares the view and presenter pair for the cash-account screen. The presenter loads the
 * account and deletes it with a password. The view receives the account data or a message for the
 * outcome of a delete.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.cashaccount;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.CashAccount;

public interface CashAccountContract extends BaseView {

    interface View extends BaseView {
        void setCashAccount(CashAccount.DataBean dataBean);
        void setDelAliAccount(String msg);
        void setDelAliAccountError(String msg);
    }

    interface Presenter extends BasePresenter {
        void getCashAccount();
        void getDelAliAccount(String password);
    }
}
