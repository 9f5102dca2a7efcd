package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetCertifications;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;

/**
 * The old certificate list (LanvinoActivity) as its presenter sees it.
 */
public interface LanvinoView extends BaseView {

    void showCertifications(GetCertifications getCertifications);

    void showRealNameAuthStatus(RealNameAuthInfoBean bean);
}
