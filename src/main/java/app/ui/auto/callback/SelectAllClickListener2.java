/*
 * Toggles selection of every skill item across all skill groups on the grab-order screen. The
 * current label of the select-all view decides the new state. The label is then flipped, and the
 * save button's background is refreshed through the activity's static helper, using the count
 * view.
 */
package app.ui.auto.callback;

import android.view.View;
import android.widget.TextView;

import app.format.AppHelper;
import quaralix.esaipay.com.app.adapter.auto.GrabOrderTypeAdapter;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class SelectAllClickListener2 implements View.OnClickListener {

    public final TextView countView;
    public final GrabOrderTypeAdapter adapter;
    public final TextView selectAllView;
    public final AutoGrabOrderActivity activity;

    public SelectAllClickListener2(AutoGrabOrderActivity activity, TextView selectAllView, GrabOrderTypeAdapter adapter, TextView countView) {
        this.activity = activity;
        this.selectAllView = selectAllView;
        this.adapter = adapter;
        this.countView = countView;
    }

    @Override
    public void onClick(View view) {

        // The label is read before it changes: when it equals the select-all text, every item
        // becomes selected; otherwise every item is cleared.
        boolean selectAll = AppHelper.textEquals(selectAllView, "全选");

        if (activity.skillList != null && activity.skillList.size() > 0) {
            for (int i = 0; i < activity.skillList.size(); i++) {

                // Null groups, and groups whose item list is null or empty, are skipped.
                if (activity.skillList.get(i) != null
                        && activity.skillList.get(i).getSkillInfoList() != null
                        && activity.skillList.get(i).getSkillInfoList().size() > 0) {

                    for (int j = 0; j < activity.skillList.get(i).getSkillInfoList().size(); j++) {
                        activity.skillList.get(i).getSkillInfoList().get(j).setHasSelected(selectAll);
                    }

                }

            }
        }

        // The adapter is notified once, after the whole pass, rather than once per item.
        adapter.notifyDataSetChanged();

        //修改全选按钮文本
        selectAllView.setText(AppHelper.textEquals(selectAllView, "全选") ? "取消全选" : "全选");
        AutoGrabOrderActivity.updateSkillSaveBackground(this.activity, countView);

    }

}
