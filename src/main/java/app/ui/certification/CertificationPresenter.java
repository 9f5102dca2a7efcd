/*
 * Contract for the certification presenter: load details, upload three image kinds each reported
 * to its own view method, and submit a locksmith certification from image URLs.
 */
package app.ui.certification;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface CertificationPresenter extends BasePresenter {
    void loadCertificationDetail(String certificationId);

    void uploadPicUrl(String imagePath);

    void uploadCertificateUrl(String imagePath);

    void uploadPicUrlTwo(String imagePath);

    void submitLocksmithCertification(String certificationTypeId, String locksmithCertificationId,
                                      String picUrl, String picUrlTwo, String picUrlThree, String title);
}
