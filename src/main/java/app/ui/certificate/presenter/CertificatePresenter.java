/*
 * Marker interface for the certificate presenter; it adds nothing to BasePresenter.
 */
package app.ui.certificate.presenter;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface CertificatePresenter extends BasePresenter {
}
