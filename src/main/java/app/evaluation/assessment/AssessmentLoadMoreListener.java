package app.evaluation.assessment;

import l.w.a.b.b.i_2;

import quaralix.esaipay.com.app.ui.activity.evaluation.assessment.AssessmentActivity;

/**
 * Load-more handler. It fetches the next page using the key stored in scoreType.
 */
public final class AssessmentLoadMoreListener implements l.w.a.b.f.b {

    public final AssessmentActivity activity;

    public AssessmentLoadMoreListener(AssessmentActivity assessmentActivity) {
        this.activity = assessmentActivity;
    }

    @Override
    public final void B(i_2 refreshLayout) {
        AssessmentActivity assessmentActivity = this.activity;
        ((AssessmentPresenterImpl) assessmentActivity.presenter).loadEvaluations(false, assessmentActivity.scoreType);
    }
}
