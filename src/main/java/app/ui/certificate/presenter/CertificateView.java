/*
 * Screen callbacks for CertificatePresenterImpl: the certificate list result, and the real-name
 * info together with the status code that the caller passed to loadRealNameAuthInfo.
 */
package app.ui.certificate.presenter;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetCertifications;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;

public interface CertificateView extends BaseView {

    void showCertifications(GetCertifications getCertifications);

    void showRealNameAuthInfo(RealNameAuthInfoBean bean,int statusCode);


}
