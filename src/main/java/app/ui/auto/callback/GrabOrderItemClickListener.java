/*
 * Toggles the selected flag of the tapped service type in the activity's serviceTypeList and
 * redraws that row. It then has the activity refresh the save-button background through totalView
 * and the select-all label in statusView.
 */
package app.ui.auto.callback;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

/**
 * 交互事件callback - 服务类型列表
 */
public class GrabOrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final AutoGrabOrderActivity activity;

    private final TextView totalView;
    private final TextView statusView;

    public GrabOrderItemClickListener(AutoGrabOrderActivity activity, TextView totalTv, TextView statusTv) {
        this.activity = activity;
        totalView = totalTv;
        statusView = statusTv;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes serviceTypeList directly, so the adapter must show that same list in
        // the same order.
        this.activity.serviceTypeList.get(position).setHasSelected(!this.activity.serviceTypeList.get(position).isHasSelected());
        // Only the tapped row is rebound; the two summary views are refreshed by the calls that
        // follow.
        adapter.notifyItemChanged(position);
        AutoGrabOrderActivity.updateServiceSaveBackground(this.activity, totalView);
        this.activity.updateServiceSelectAllText(statusView);
    }
}
