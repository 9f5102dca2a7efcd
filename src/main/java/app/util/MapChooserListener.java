/*
 * Bridges the bottom-sheet list of map apps to MapNavigator, keeping the destination given at
 * construction and forwarding the tapped row's position as the choice of app.
 */
package app.util;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * A tap in the map-app list: navigates with the chosen app to the stored destination.
 */
public final class MapChooserListener implements com.wlwl.os.listbottomsheetdialog.BottomSheetDialogUtil.OnItemClickListener {
    public final MapNavigator navigator;
    public final FragmentActivity activity;
    public final String dlat;
    public final String dlng;
    public final String dname;

    public MapChooserListener(MapNavigator navigator, FragmentActivity activity, String dlat, String dlng, String dname) {
        this.navigator = navigator;
        this.activity = activity;
        this.dlat = dlat;
        this.dlng = dlng;
        this.dname = dname;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // The row position is passed as is, so the list's order must match the order launchMap
        // expects for its map apps.
        navigator.launchMap(activity, position, dlat, dlng, dname);
    }
}
