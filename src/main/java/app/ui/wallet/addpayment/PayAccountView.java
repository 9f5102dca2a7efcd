package app.ui.wallet.addpayment;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.IdentityNameAndPhoneBean;

/**
 * Observer callbacks. The SMS, bind and submit callbacks run only when StringUtils.equals("0", code) holds.
 */
public interface PayAccountView extends BaseView {

    void showIdentityInfo(IdentityNameAndPhoneBean identityInfo);

    void onSmsSent(BaseBean baseBean);

    void onAccountBound(BaseBean baseBean);

    void onAccountSubmitted(BaseBean baseBean);
}
