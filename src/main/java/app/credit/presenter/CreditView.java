/*
 * Callbacks a credit screen implements to receive ascension, real-name auth and send-rate results;
 * loading and error display are inherited through BaseView.
 */
package app.credit.presenter;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.AscensionBean;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;
import quaralix.esaipay.com.app.bean.SendRate;

public interface CreditView extends BaseView {
    void showAscension(AscensionBean ascensionBean);

    void showRealNameAuth(RealNameAuthInfoBean realNameAuthInfoBean);

    void showSendRate(SendRate sendRate);
}
