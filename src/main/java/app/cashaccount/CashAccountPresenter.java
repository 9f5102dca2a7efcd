package app.cashaccount;

import quaralix.esaipay.com.app.base.BasePresenter;

/**
 * 提现账号
 * CashAccountActivity
 */
public interface CashAccountPresenter extends BasePresenter {
}
