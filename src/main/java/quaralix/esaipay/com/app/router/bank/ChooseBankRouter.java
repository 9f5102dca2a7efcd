/*
 * Declares the callback through which a chosen bank entry from the bank list is delivered.
 */
package quaralix.esaipay.com.app.router.bank;

import quaralix.esaipay.com.app.bean.withdraw.BankListBean;

public interface ChooseBankRouter {
    void onChooseBank(BankListBean.PayloadBean data);
}
