/*
 * Screen side of the withdraw feature: it receives the payloads, error text and check results the
 * presenter produces from its requests, each call made only after the presenter confirms its view
 * is attached.
 */
package app.wallet.withdraw2;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.AccountDetailsData;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseStringData;

public interface WithdrawView extends BaseView {

    void showAutoWithdrawChannel(AutoWithdrawChannel.PayloadBean payloadBean);

    void showError10(String error);

    void showPaymentDetail(AccountDetailsData.Payload paymentDetail);

    void showRealNameResult(BaseStringData baseStringData);
}
