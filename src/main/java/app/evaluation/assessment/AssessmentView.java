/*
 * View contract for the assessment screen, adding nothing to BaseView.
 */
package app.evaluation.assessment;

import quaralix.esaipay.com.app.base.BaseView;

public interface AssessmentView extends BaseView {
}
