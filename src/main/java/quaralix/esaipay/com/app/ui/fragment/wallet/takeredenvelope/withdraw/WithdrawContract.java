/*
 * Pairs a view and a presenter for the withdrawal screen. Each presenter request has a matching
 * view method that receives its result, such as getDrawLimit feeding setDrawLimit, and
 * checkWithdrawalLimit feeding the view method of the same name. The outer interface extends
 * BaseView but adds nothing; the nested View and Presenter carry the contract.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.withdraw;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.AddAlipayAccountAndCheck;
import quaralix.esaipay.com.app.bean.BaseData;
import quaralix.esaipay.com.app.bean.CashAccount;
import quaralix.esaipay.com.app.bean.CashAmountLimitBean;
import quaralix.esaipay.com.app.bean.DrawLimit;
import quaralix.esaipay.com.app.bean.GetMyAccount;

/**
 * The contract of withdraw
 */
public interface WithdrawContract extends BaseView {
    /**
     * Callbacks the presenter invokes with server results; request failures reach the view through
     * BaseView's showError instead.
     */
    interface View extends BaseView {

       /**
        * Receives the raw response text of getLocksmithLimitType, not a parsed object.
        */
       void setLocksmithLimitType(String redLimitType);
        /**
         * 获取提现限额
         */
        void setDrawLimit(DrawLimit drawLimit);

        /**
         * 获取提现账号
         *
         * @param data
         */
        void setCashAccount(CashAccount.DataBean data);


        /**
         * 是否设置过支付密码
         * @param msg
         */
        void setIsSetPayPassword(String msg);

       /**
         * 获取提现用户账号
         *
         * @param data
         */
        void setMyAccount(GetMyAccount.DataBean data);

        /**
         * 添加提现申请
         *
         * @param data
         */
        void setAddWithdrawal(AddAlipayAccountAndCheck data);

        /**
         * 获取提现金额限制
         *
         * @param data
         */
        void setCashAmountLimit(CashAmountLimitBean data);

        /**
         * 提现限制
         */
        void checkWithdrawalLimit(BaseData data);
    }

    /**
     * Each method starts a request and returns nothing; results come back later through View.
     */
    interface Presenter extends BasePresenter {

        /**
         * Its result arrives unparsed through View.setLocksmithLimitType.
         */
        void getLocksmithLimitType();

        /**
         * 获取提现限额
         */
        void getDrawLimit();

        /**
         * 获取提现账号
         */
        void getCashAccount();


        /**
         * 是否设置过支付密码
         */
        void getIsSetPayPassword();

        /**
         * 添加提现申请
         */
        void addWithdrawal(int WithdrawType, String amount, String password);

        /**
         * 获取提现金额限制
         */
        void getCashAmountLimit();

        /**
         * 提现限制
         */
        void checkWithdrawalLimit(String paymentMethod,String amount);


    }
}
