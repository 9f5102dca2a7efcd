/*
 * Pairs a presenter that has one fetch for Ascension data and one for SendRate data with a view
 * that receives each decoded response object whole, not just a list taken from it.
 */
package quaralix.esaipay.com.app.ui.fragment.me.credit;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.Ascension;
import quaralix.esaipay.com.app.bean.SendRate;

/**
 * 信用分
 */

public interface CreditContract extends BaseView {
    interface Presenter extends BasePresenter {
        void getAscension();

        void getSendRate();
    }
    interface View extends BaseView {
        void setAscension(Ascension data);

        void setSendRate(SendRate data);
    }
}
