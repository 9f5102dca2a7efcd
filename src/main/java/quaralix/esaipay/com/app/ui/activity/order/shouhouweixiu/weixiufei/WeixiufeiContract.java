/*
 * Declares the screen contract for repair and penalty fees. Presenter calls start requests for
 * pending penalties, account data, Alipay or wallet payment, fee detail, cancelling and review,
 * and each result comes back through a matching view setter. Cancelling and review both report
 * through setRunningFeeWaitCheck.
 */
package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.bean.GetMyAccount;
import quaralix.esaipay.com.app.bean.GetRepairFeeDetail;
import quaralix.esaipay.com.app.bean.RunningFeeWaitCheck;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltys;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;

public interface WeixiufeiContract extends BaseView {

    interface View extends BaseView {
        void setRunningFeeWaitCheck(RunningFeeWaitCheck data);
        void waitHandleTraderPenaltys(WaitHandleTraderPenaltys data);
        void setMyAccount(GetMyAccount.DataBean data);
        void setdoAlipayPenalty(DoAlipayPenalty data);
        void setWalletPayPenalty(WalletPayPenalty data);
        void setRepairFeeDetail(GetRepairFeeDetail data);
    }

    interface Presenter extends BasePresenter {

        void getWaitHandleRepairOrder();
        void getMyAccount();
        void doAlipayPenalty(String id);
        /**
         * The second argument is sent as the wallet payment password in the form field pwd.
         */
        void walletPayPenalty(String id,String password);
        void getRepairFeeDetail(String payOrderID);
        void cancelRepairFee(String id);
        void waitCheck(String id);
    }
}
