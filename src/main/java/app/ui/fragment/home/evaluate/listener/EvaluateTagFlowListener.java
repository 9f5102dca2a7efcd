/*
 * Tag-selection listener for a TagFlowLayout that holds the evaluate activity. Its selection
 * callback receives the selected positions and leaves them unused.
 */
package app.ui.fragment.home.evaluate.listener;

import com.zhy.view.flowlayout.TagFlowLayout;

import quaralix.esaipay.com.app.ui.fragment.home.un.evaluate.EvaluateActivity;

public final class EvaluateTagFlowListener implements TagFlowLayout.OnSelectListener {
    private final EvaluateActivity activity;

    public EvaluateTagFlowListener(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(java.util.Set<Integer> selectPosSet) {
    }
}
