/*
 * Pairs a presenter that loads the GetEnsureFinance data and pays either from the wallet with a
 * password or through Alipay with view callbacks for each result.
 */
package quaralix.esaipay.com.app.ui.fragment.me.cash.payment;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.DoAlipayEnsure;
import quaralix.esaipay.com.app.bean.GetEnsureFinance;
import quaralix.esaipay.com.app.bean.WalletPayEnsure;

public interface PaymentContract extends BaseView {
    interface Presenter extends BasePresenter {
        void getEnsurePaymentInfo();

        /**
         * CauseId is sent as the request's type field, and DoAlipayEnsure sends it the same way.
         */
        void WalletPayEnsure(String strPwd, int CauseId);

        void DoAlipayEnsure(int CauseId);
    }

    interface View extends BaseView {
        void setEnsurePaymentInfo(GetEnsureFinance.DataBean data);

        void setWalletPayEnsure(WalletPayEnsure data);

        void setDoAlipayEnsure(DoAlipayEnsure data);
    }
}
