/*
 * Handles a click on one cancel-reason row. It makes that row the single checked entry in the
 * adapter's position-to-Boolean map and redraws the list. It then tells the SingSure router
 * receiver whether the chosen reason's title matches one fixed title: true for that reason, false
 * for any other.
 */
package app.listener;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import java.util.Map;

import quaralix.esaipay.com.app.router.SingSure;


public final class ReasonCheckListener implements View.OnClickListener {
    public final CancelReasonAdapter adapter;
    public final int position;

    public ReasonCheckListener(CancelReasonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        // The position needs an entry in checkedStates, because a missing one unboxes null and
        // throws NullPointerException.
        adapter.checkedStates.put(position, !adapter.checkedStates.get(position));
        adapter.notifyDataSetChanged();
        // 首先初始化所有选中状态为false
        for (Map.Entry<Integer, Boolean> entry : adapter.checkedStates.entrySet()) {
            entry.setValue(false);
        }
        // 只选中被点击的那个
        adapter.checkedStates.put(position, true);
        adapter.notifyDataSetChanged();
        // StringUtils.equals compares null-safely, so a null title takes the false branch.
        if (StringUtils.equals(adapter.reasons.get(position).getTitle(),"其他原因")) {
            com.silencedut.router.Router.instance().getReceiver(SingSure.class).singSure(true);
        }else {
            com.silencedut.router.Router.instance().getReceiver(SingSure.class).singSure(false);
        }
    }
}
