/*
 * Lists the wallet screen's five presenter requests and the view callbacks that receive their
 * results: account, Alipay penalty payment, wallet penalty payment, real-name info and pending
 * trader penalties.
 */
package quaralix.esaipay.com.app.ui.fragment.me.mywallet;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.bean.GetMyAccount;
import quaralix.esaipay.com.app.bean.GetRealNameAuthInfo;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltys;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;

public interface  MyWalletContract extends BaseView {
    interface View extends BaseView {

        void setMyAccount(GetMyAccount.DataBean data);

        void setdoAlipayPenalty(DoAlipayPenalty data);

        void setWalletPayPenalty(WalletPayPenalty data);

        void setRealNameAuthInfo(GetRealNameAuthInfo data);

        void waitHandleTraderPenaltys(WaitHandleTraderPenaltys data);
    }
    interface Presenter extends BasePresenter {

        /**
         * isFirstLoad decides whether the refresh spinner is shown when the request starts.
         */
        void getMyAccount(boolean isFirstLoad);

        void doAlipayPenalty(String id);

        /**
         * id names the penalty to pay, and pwd is sent alongside it as a request parameter.
         */
        void walletPayPenalty(String id,String pwd);

        void getRealNameAuthInfo();

        void waitHandleRepairOrder();
    }
}
