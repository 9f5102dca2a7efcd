/*
 * Finds which of three map apps are installed and starts a driving route to a destination through
 * each app's URI scheme. The constructor fills mapInfoList once, in the order Amap, Tencent,
 * Baidu. A position in that list is also the index into getMapNames and the position argument of
 * jumpThirdNavigate. jumpThirdNavigateOperation can first show a confirm dialog, then launches
 * directly when only one app is installed or shows a bottom-sheet picker.
 */
package quaralix.esaipay.com.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.wlwl.os.listbottomsheetdialog.BottomSheetDialogUtil;

import java.util.ArrayList;
import java.util.List;

import kale.ui.view.dialog.EasyDialog;

/**
 * description：第三方导航应用操作
 */
public class NaviHelper {
    private static String baduPkg = "com.baidu.BaiduMap";
    private static String amapPkg = "com.autonavi.minimap";
    private static String tencentPkg = "com.tencent.map";

    /**
     * Each template takes three %s values filled by jumpThirdNavigate in this order: latitude,
     * longitude, URI-encoded name.
     */
    private static String baiduScheme = "baidumap://map/direction?src=quaralix.esaipay.com.app" +
            "&destination=latlng:%s,%s|name:%s&coord_type=gcj02";
    private static String amapScheme = "amapuri://route/plan/?sourceApplication=quaralix.esaipay.com.app" +
            "&dlat=%s&dlon=%s&dname=%s&dev=0&t=0";
    private static String tencentScheme = "qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&tocoord=%s,%s" +
            "&to=%s&referer=quaralix.esaipay.com.app";


    /**
     * The list is filled only in init, so an app installed or removed later is not seen by this
     * instance.
     */
    private List<MapAppInfo> mapInfoList = new ArrayList<>();

    private Context context;

    public NaviHelper(Context cxt) {
        this.context = cxt;
        init();
    }

    /**
     * The order of these checks sets the positions; for example, with only Tencent and Baidu
     * installed, Tencent is 0 and Baidu is 1.
     */
    private void init() {
        if (SystemInfoUtils.checkApkExist(context, amapPkg)) {
            mapInfoList.add(new MapAppInfo(amapPkg, "高德地图", amapScheme));
        }
        if (SystemInfoUtils.checkApkExist(context, tencentPkg)) {
            mapInfoList.add(new MapAppInfo(tencentPkg, "腾讯地图", tencentScheme));
        }
        if (SystemInfoUtils.checkApkExist(context, baduPkg)) {
            mapInfoList.add(new MapAppInfo(baduPkg, "百度地图", baiduScheme));
        }
    }

    public List<MapAppInfo> getMapList() {
        return mapInfoList;
    }

    /**
     * Names come in the same order as mapInfoList, so a picker index equals a list position.
     */
    public String[] getMapNames() {
        String[] mapNames = new String[mapInfoList.size()];
        for (int i = 0; i < mapInfoList.size(); i++) {
            mapNames[i] = mapInfoList.get(i).name;
        }
        return mapNames;
    }

    /***
     * 检测是否有安装第三方地图
     *
     * @return 没有安装任何第三方地图时返回 true
     */
    public boolean checkInstalledNavigate() {
        // Returns true when no map app was found.
        return getMapList().size() > 0 ? false : true;
    }


    /**
     * 调起第三方导航
     *
     * @param position
     * @param latitude
     * @param longitude
     * @param name
     */
    public void jumpThirdNavigate(Context context, int position, String latitude, String longitude, String name) {
        //没检测到第三方地图
        if (checkInstalledNavigate()) {
            return;
        }
        // Example: latitude "39.9", longitude "116.4", name "A B" with Amap give
        // "...&dlat=39.9&dlon=116.4&dname=A%20B&dev=0&t=0". A position outside the list throws
        // IndexOutOfBoundsException.
        String schema = String.format(getMapList().get(position).scheme, latitude, longitude, Uri.encode(name));
        Intent intent = new Intent();
        // No package is set, so the URI scheme decides which app handles the intent.
        intent.setData(Uri.parse(schema));
        context.startActivity(intent);
    }


    /**
     * 选择导航
     *
     * @param context
     * @param locationName
     * @param latitude
     * @param longitude
     * @param target
     */
    public void jumpThirdNavigateOperation(FragmentActivity context, String locationName, String latitude, String longitude, String target) {
        //没检测到第三方地图
        if (checkInstalledNavigate()) {
            ToastUtils.show("请安装地图应用，支持腾讯/高德/百度地图");
            return;
        }
        if (!TextUtils.isEmpty(locationName)) {
            // With a non-empty locationName, the user confirms first; the positive button then
            // runs the same one-app-or-picker choice as the else branch.
            EasyDialog dialog = new EasyDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage(locationName)
                    .setPositiveButton("确定", (dialog1, which) -> {
                        if (getMapList().size() == 1) {
                            jumpThirdNavigate(context, 0, latitude, longitude, target);
                        } else {
                            BottomSheetDialogUtil.init(context, getMapNames(), (view, type) -> {
                                // The tapped index type is used as a list position, which relies
                                // on getMapNames keeping the list order.
                                jumpThirdNavigate(context, type, latitude, longitude, target);
                            }).show();
                        }
                    }).build();
            dialog.show(context.getSupportFragmentManager());
        } else {
            if (getMapList().size() == 1) {//如果只有一个就直接跳转导航
                jumpThirdNavigate(context, 0, latitude, longitude, target);
            } else {
                BottomSheetDialogUtil.init(context, getMapNames(), (view, type) -> {
                    jumpThirdNavigate(context, type, latitude, longitude, target);
                }).show();
            }
        }
    }


    /**
     * Holds one installed map app: its package, display name and route URI template.
     */
    public static class MapAppInfo {
        public String packageName;
        public String name;
        public String scheme;

        public MapAppInfo(String pkg, String n, String scheme) {
            this.packageName = pkg;
            this.name = n;
            this.scheme = scheme;
        }
    }

}
