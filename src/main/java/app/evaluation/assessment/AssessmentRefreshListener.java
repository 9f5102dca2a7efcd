package app.evaluation.assessment;

import l.w.a.b.b.i_2;

import quaralix.esaipay.com.app.ui.activity.evaluation.assessment.AssessmentActivity;

/**
 * Pull-to-refresh handler for the assessment screen. It reloads the statistics and restarts the
 * evaluation list from page 0.
 */
public final class AssessmentRefreshListener implements l.w.a.b.f.c {

    public final AssessmentActivity activity;

    public AssessmentRefreshListener(AssessmentActivity assessmentActivity) {
        this.activity = assessmentActivity;
    }

    @Override
    public final void N(i_2 refreshLayout) {
        AssessmentActivity assessmentActivity = this.activity;
        ((AssessmentPresenterImpl) assessmentActivity.presenter).loadStatistic();
        ((AssessmentPresenterImpl) assessmentActivity.presenter).loadEvaluations(true, 12);
        assessmentActivity.resetTabStyles();
    }
}
