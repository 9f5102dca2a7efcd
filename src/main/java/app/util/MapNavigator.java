/*
 * Offers route navigation to a destination through whichever of three map apps are installed. The
 * constructor probes the packages once and keeps the found apps in a list, and that list's order
 * fixes both the names shown to the user and the index later passed to launchMap. showMapChooser
 * picks the path: an optional hint dialog first, then a direct launch when exactly one app exists
 * or a bottom sheet of names when there are several. launchMap fills the chosen app's URI template
 * and starts it.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.dialog.common.ContentDialog;

import quaralix.esaipay.com.app.R;

public class MapNavigator {

    public Context context;

    /**
     * Filled only in the constructor, in the order Amap, Tencent, Baidu, skipping any app that is
     * not installed; it may stay empty.
     */
    public List<MapApp> mapApps = new ArrayList<MapApp>();

    public MapNavigator(Context context) {
        this.context = context;

        if (AppHelper.isPackageInstalled(context, "com.autonavi.minimap")) {
            mapApps.add(
                    new MapApp(
                            "com.autonavi.minimap",
                            "高德地图",
                            "amapuri://route/plan/?sourceApplication=worker.example&dlat=%s&dlon=%s&dname=%s&dev=0&t=0")
            );
        }

        if (AppHelper.isPackageInstalled(this.context, "com.tencent.map")) {
            mapApps.add(
                    new MapApp(
                            "com.tencent.map",
                            "腾讯地图",
                            "qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&tocoord=%s,%s&to=%s&referer=worker.example")
            );
        }

        if (AppHelper.isPackageInstalled(this.context, "com.baidu.BaiduMap")) {
            mapApps.add(
                    new MapApp(
                            "com.baidu.BaiduMap",
                            "百度地图",
                            "baidumap://map/direction?src=worker.example&destination=latlng:%s,%s|name:%s&coord_type=gcj02")
            );
        }
    }

    /**
     * Returns the names in list order, so position i in a chooser matches mapApps index i; an
     * empty list gives an empty array.
     */
    public String[] getMapAppNames() {
        String[] names = new String[mapApps.size()];
        for (int i = 0; i < mapApps.size(); i++) {
            names[i] = mapApps.get(i).name;
        }

        return names;
    }

    /**
     * which must be a valid index into mapApps. Each template takes latitude, longitude and
     * destination name in that order, and only the name is URI-encoded because it is free text.
     * Example: which 0, lat 30.5, lng 114.3 and name "A B" put 30.5, 114.3 and "A%20B" into the
     * three slots.
     */
    public void launchMap(Context context, int which, String dlat, String dlng, String dname) {

        if (mapApps.size() <= 0) {
            return;
        }

        String uriString = String.format(mapApps.get(which).uriTemplate, dlat, dlng, Uri.encode(dname)); // dlat, dlng, dname

        Intent intent = new Intent();
        intent.setData(Uri.parse(uriString));
        // When no activity can handle the built URI, the user gets a toast instead of a crash.
        try {
            context.startActivity(intent); //启动调用
        } catch (ActivityNotFoundException e) {
            com.hjq.toast.ToastUtils.show(context.getString(R.string.general_no_app_installed));
        }
    }

    public void showMapChooser(FragmentActivity activity, String hintText, String dlat, String dlng, String dname) {
        if (mapApps.size() <= 0) {
            com.hjq.toast.ToastUtils.show(activity.getString(R.string.general_no_app_installed));
            return;
        }

        // With a hint, the choice waits until the user confirms the dialog; without one it happens
        // at once. Both branches apply the same rule of launching a single app directly and
        // offering a bottom sheet when there are several.
        if (!TextUtils.isEmpty(hintText)) {
            ContentDialog dialog = new ContentDialog(activity);
            dialog.title = "提示";
            String[] contents = {hintText};
            try {
                (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            dialog.negativeText = "取消";
            dialog.positiveText = "查看导航";
            dialog.listener = new ContentDialog.ContentActionListener() {
                @Override
                public void onNegative() {
                }

                @Override
                public void onPositive() {
                    if (mapApps.size() == 1) {
                        launchMap(activity, 0, dlat, dlng, dname);
                    } else {
                        com.wlwl.os.listbottomsheetdialog.BottomSheetDialogUtil.init(activity, getMapAppNames(), new MapChooserListener(MapNavigator.this, activity, dlat, dlng, dname))
                                .show();
                    }
                }
            };
            dialog.show();
        } else {
            if (mapApps.size() == 1) {
                launchMap(activity, 0, dlat, dlng, dname);
            } else {
                com.wlwl.os.listbottomsheetdialog.BottomSheetDialogUtil.init(activity, getMapAppNames(), new MapChooserListener(this, activity, dlat, dlng, dname))
                        .show();
            }
        }
    }

    /**
     * Holds a display name and a URI template with three %s slots for latitude, longitude and the
     * encoded destination name.
     */
    public static class MapApp {
        public String name;
        public String uriTemplate;

        public MapApp(String packageName, String name, String uriTemplate) {
            this.name = name;
            this.uriTemplate = uriTemplate;
        }
    }
}
