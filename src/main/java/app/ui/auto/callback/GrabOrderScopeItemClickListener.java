/*
 * Makes the scope list a single choice that can be cleared. Tapping the checked item unchecks it,
 * and tapping any other item clears every item and checks only that one. After each tap the
 * adapter redraws the whole list. The count view's background then turns green when the activity
 * reports a selected scope, and grey otherwise.
 */
package app.ui.auto.callback;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.auto.GrabOrderScopeAdapter;
import quaralix.esaipay.com.app.bean.GrabOrderScopeBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class GrabOrderScopeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AutoGrabOrderActivity activity;
    public final TextView countView;
    public final List items;
    public final GrabOrderScopeAdapter adapter;

    /**
     * items must hold GrabOrderScopeBean elements, since every access casts to that type.
     */
    public GrabOrderScopeItemClickListener(AutoGrabOrderActivity activity, List items, GrabOrderScopeAdapter adapter, TextView countView) {
        this.activity = activity;
        this.items = items;
        this.adapter = adapter;
        this.countView = countView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Example: with A checked and B, C unchecked, tapping B clears A and checks B; tapping B
        // again leaves nothing checked.
        if (((GrabOrderScopeBean) items.get(position)).isChecked()) {
            ((GrabOrderScopeBean) items.get(position)).setChecked(false);
        } else {
            for (int i = 0; i < items.size(); i++) {
                ((GrabOrderScopeBean) items.get(i)).setChecked(false);
            }

            ((GrabOrderScopeBean) items.get(position)).setChecked(true);
        }

        // The stored adapter is refreshed rather than the adapter parameter, so the items list
        // must be the one that stored adapter displays.
        this.adapter.notifyDataSetChanged();
        // With a null countView only the list is refreshed.
        if (countView != null) {
            if (activity.hasScopeSelected(items)) {
                countView.setBackgroundResource(R.drawable.bg_20radius_light_green);
            } else {
                countView.setBackgroundResource(R.drawable.bg_20radius_color_cccccc);
            }
        }
    }
}
