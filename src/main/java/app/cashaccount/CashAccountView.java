package app.cashaccount;

import quaralix.esaipay.com.app.base.BaseView;

/**
 * 提现账号
 * CashAccountActivity
 */
public interface CashAccountView extends BaseView {
}
