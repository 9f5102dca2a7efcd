/*
 * Callbacks the wallet screen implements for account, withdrawal, bank card, swipe-refresh, Ping
 * An balance and penalty results. WalletPresenter and the observers and callbacks in this package
 * feed them.
 */
package app.presenter.wallet;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.CheckAccountWithdrawBean;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.bean.IsShowPingAnBean;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.bean.withdraw.BankCardInfoBean;

/**
 * 钱包页面接口：承接账户、提现和处罚状态回调
 */
public interface WalletView extends BaseView {

    void showMyAccount(MyAccountBean result);

    void showWithdrawCheck(CheckAccountWithdrawBean.Data result);

    void showBankCardInfo(BankCardInfoBean payload);


    void showSwipResult(String payload);

    @Override
    void showPayLoading();

    @Override
    void dismissPaysLoading();

    @Override
    void showTrToast(String payload);

    void showAlipayPenalty(DoAlipayPenalty payload);

    /**
     * appealId is the id that PenaltyAppealStatusObserver was built with, returned so the status
     * can be matched to its appeal.
     */
    void showAppealStatus(PenaltyAppealStatusBean data, String appealId);

    /**
     * forcePop arrives unchanged from loadWaitHandlePenalties.
     */
    void showWaitHandlePenalties(WaitHandleTraderPenaltiesBean data, boolean forcePop);

    void showWalletPayPenalty(WalletPayPenalty payload);

    void showPingAnBalance(IsShowPingAnBean payload);
}
