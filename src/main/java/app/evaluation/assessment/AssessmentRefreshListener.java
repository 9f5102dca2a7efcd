/*
 * Handles pull-to-refresh. It reloads the statistics, then reloads the first page of evaluations
 * with key 12, then lets the activity reset its tab styles. The refresh-mode evaluation request is
 * the one whose completion hides the swipe spinner that loadStatistic shows.
 */
package app.evaluation.assessment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import quaralix.esaipay.com.app.ui.activity.evaluation.assessment.AssessmentActivity;

public final class AssessmentRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    public final AssessmentActivity activity;

    public AssessmentRefreshListener(AssessmentActivity assessmentActivity) {
        this.activity = assessmentActivity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        AssessmentActivity assessmentActivity = this.activity;
        ((AssessmentPresenterImpl) assessmentActivity.presenter).loadStatistic();
        ((AssessmentPresenterImpl) assessmentActivity.presenter).loadEvaluations(true, 12);
        assessmentActivity.resetTabStyles();
    }
}
