/*
 * Connects the refresh layout's pull-up gesture to paging. Each load-more asks the activity's
 * presenter for the next page of evaluations. It passes the activity's current scoreType, so the
 * extra rows use the same filter as the rows already shown.
 */
package app.evaluation.assessment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import quaralix.esaipay.com.app.ui.activity.evaluation.assessment.AssessmentActivity;

public final class AssessmentLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    public final AssessmentActivity activity;

    public AssessmentLoadMoreListener(AssessmentActivity assessmentActivity) {
        this.activity = assessmentActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        AssessmentActivity assessmentActivity = this.activity;
        ((AssessmentPresenterImpl) assessmentActivity.presenter).loadEvaluations(false, assessmentActivity.scoreType);
    }
}
