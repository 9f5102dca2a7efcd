/*
 * Presenter contract for the assessment screen, adding nothing to BasePresenter.
 */
package app.evaluation.assessment;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface AssessmentPresenter extends BasePresenter {
}
