/*
 * Selects or clears every service type at once, depending on whether selectAllView currently reads
 * 全选. It then redraws the whole list, flips the label, and refreshes the save-button background
 * through countView.
 */
package app.ui.auto.callback;

import android.view.View;
import android.widget.TextView;

import quaralix.esaipay.com.app.adapter.auto.ServiceTypeAdapter;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

/**
 * 交互事件callback - 服务列表全选
 */
public class SelectAllClickListener implements View.OnClickListener {

    private final AutoGrabOrderActivity activity;

    private final TextView selectAllView;
    private final TextView countView;
    private final ServiceTypeAdapter serviceTypeAdapter;

    public SelectAllClickListener(AutoGrabOrderActivity activity,
                                  TextView selectAll,
                                  ServiceTypeAdapter serviceTypeAdapter,
                                  TextView countView) {
        this.activity = activity;
        this.selectAllView = selectAll;
        this.serviceTypeAdapter = serviceTypeAdapter;
        this.countView = countView;
    }

    @Override
    public void onClick(View view) {
        // The label sets the direction: 全选 selects every item, and any other text, such as 取消全选,
        // clears them all.
        boolean isSelectAll = selectAllView.getText().toString().equals("全选");
        // A null or empty list skips the loop, but the label still flips and the background is
        // still refreshed.
        if (activity.serviceTypeList != null && activity.serviceTypeList.size() > 0) {
            for (int i = 0; i < activity.serviceTypeList.size(); i++) {
                activity.serviceTypeList.get(i).setHasSelected(isSelectAll);
            }
        }
        serviceTypeAdapter.notifyDataSetChanged();
        // The label is read again before it is changed; nothing in between alters it, so it
        // alternates between the two strings.
        selectAllView.setText(selectAllView.getText().toString().equals("全选") ? "取消全选" : "全选");
        AutoGrabOrderActivity.updateServiceSaveBackground(activity, countView);
    }
}
