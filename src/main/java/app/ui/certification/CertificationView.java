/*
 * Screen contract driven by the certification presenter: detail display, one URL callback per
 * upload kind, and two boolean outcomes for submissions.
 */
package app.ui.certification;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetCertificationDetail;

public interface CertificationView extends BaseView {

    void showDetail(GetCertificationDetail.PayloadBean payloadBean);

    void showSubmitResult(boolean result);

    void showPicUrl(String picUrl);

    void showCertificateUrl(String certificateUrl);

    void showPicUrlTwo(String picUrlTwo);

    void showLocksmithResult(boolean result);
}
