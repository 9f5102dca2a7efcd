/*
 * Callback interface with two no-argument actions, resign and settingSettlementAccount.
 */
package quaralix.esaipay.com.app.router;

public interface AutoWithdrawalAccountRouter {

    //重新签约
    void resign();

    //更换结算账户
    void settingSettlementAccount();
}
