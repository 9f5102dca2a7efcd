/*
 * Makes the tapped address the single checked entry in MapActivity's address list and records its
 * position in selectedIndex.
 */
package ui.map.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.ui.activity.map.MapActivity;

/**
 * 在附近的地址中标记点击状态
 */
public final class AddressItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MapActivity activity;

    public AddressItemClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping an item that is already checked changes nothing but still refreshes the adapter.
        // Otherwise every item is cleared first; for example, tapping position 2 after 0 leaves
        // only item 2 checked and selectedIndex at 2.
        if (!activity.addressList.get(position).isChecked()) {
            for (int i = 0; i < activity.addressList.size(); i++) {
                activity.addressList.get(i).setChecked(false);
            }
            activity.selectedIndex = position;
            activity.addressList.get(position).setChecked(true);
        }
        adapter.notifyDataSetChanged();
    }
}
