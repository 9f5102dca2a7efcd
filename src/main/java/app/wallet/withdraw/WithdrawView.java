/*
 * The contract for the withdrawal screen. During loading it receives the account data, the account
 * payload and today's withdrawable amount, in that order. A submission ends in showWorkerWithdraw,
 * showWorkerWithdrawError or showWithdrawResult, depending on which request path produced it.
 */
package app.wallet.withdraw;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BaseData;
import quaralix.esaipay.com.app.bean.CashAccount;
import quaralix.esaipay.com.app.bean.TodayWithdrawAmountBean;
import quaralix.esaipay.com.app.bean.WorkerWithdrawBean;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;

public interface WithdrawView  extends BaseView {
  void showIdentityCheck(boolean checkResult);

  void showCashAccount(CashAccount.DataBean dataBean);

  void showMyAccount(MyAccountBean.PayloadBean payload);

  //查询可提现金额
  void showTodayWithdrawAmount(TodayWithdrawAmountBean payload);

  void showWorkerWithdraw(WorkerWithdrawBean payload);

  void showWithdrawResult(BaseData baseBean);

  void showPayPasswordSet(boolean set);

  void showWorkerWithdrawError(BaseErrorBean baseBeanV2);

}
