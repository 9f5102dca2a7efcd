/*
 * Defines the contract for the payment record details screen: the presenter fetches account
 * details by id, and the view receives either the loaded data or a failure message.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails.next;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.AccountDetailsData;

public interface PaymentRecordDetailsContract extends BaseView {

    interface View extends BaseView {
        void getAccountDetailsSuccess(AccountDetailsData data);

        void getAccountDetailsFail(String msg);
    }

    interface Presenter extends BasePresenter {

        void getAccountDetails(String id);
    }
}
