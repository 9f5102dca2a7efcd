/*
 * Pairs a presenter that requests real-name verification details and the GetEnsureFinance data
 * with the view callbacks that receive each parsed response.
 */
package quaralix.esaipay.com.app.ui.fragment.me.cash;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetEnsureFinance;
import quaralix.esaipay.com.app.bean.GetRealNameAuthInfo;

public interface CashContract extends BaseView {
    interface Presenter extends BasePresenter {
        void getRealNameAuthInfo();

        void getEnsureFinance();
    }

    interface View extends BaseView {
        void setRealNameAuthInfo(GetRealNameAuthInfo data);

        void setEnsureFinance(GetEnsureFinance data);

    }
}
