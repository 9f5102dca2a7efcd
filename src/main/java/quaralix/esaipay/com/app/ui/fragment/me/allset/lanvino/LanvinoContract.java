/*
 * Pairs a View that receives real-name authentication info and a certification list with a
 * Presenter whose two fetch methods, getRealNameAuthInfo and getCertifications(type, parentID),
 * supply those results.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetCertifications;
import quaralix.esaipay.com.app.bean.GetRealNameAuthInfo;

public interface LanvinoContract extends BaseView {


    interface View extends BaseView {
        void setRealNameAuthInfo(GetRealNameAuthInfo getRealNameAuthInfo);
        void setCertifications(GetCertifications getCertifications);
    }


    interface Presenter extends BasePresenter  {
        void getRealNameAuthInfo();
        void getCertifications(String type, String parentID);
    }
}
