package app.ui.certification;

import quaralix.esaipay.com.app.base.BasePresenter;

/**
 * Marker type whose only members come from BasePresenter.
 */
public interface CertificationPresenter extends BasePresenter {
}
