/*
 * Handles a tap on one of the statistic tags. It stores the derived scoreType on the activity and
 * reloads evaluations from page 0 for that filter.
 */
package app.evaluation.assessment;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import quaralix.esaipay.com.app.ui.activity.evaluation.assessment.AssessmentActivity;

public final class AssessmentTagClickListener implements TagFlowLayout.OnTagClickListener {

    public final AssessmentActivity activity;

    public AssessmentTagClickListener(AssessmentActivity assessmentActivity) {
        this.activity = assessmentActivity;
    }

    @Override
    public final boolean onTagClick(View view, int position, FlowLayout flowLayout) {
        AssessmentActivity assessmentActivity = this.activity;
        // The key is one-based while tag positions are zero-based: position 0 sends 1 and position
        // 10 sends 11. Storing it on the activity lets later load-mores reuse it.
        int scoreType = position + 1;
        assessmentActivity.scoreType = scoreType;
        ((AssessmentPresenterImpl) assessmentActivity.presenter).loadEvaluations(true, scoreType);
        return false;
    }
}
