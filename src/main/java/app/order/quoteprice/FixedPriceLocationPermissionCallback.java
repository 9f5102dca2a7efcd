package app.order.quoteprice;

import android.annotation.SuppressLint;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

import app.dialog.ConfirmDialog;

/**
 * 一口价订单列表 — 定位权限确认弹窗回调
 *
 * 作用：
 *   用户在定位权限引导弹窗中点击“确认”后的回调。
 *     - shouldShowRequestPermissionRationale 对精确定位权限返回 false 且已记录请求过 → setting().start(1)
 *     - 否则 → 通过 AndPermission 请求定位权限，并记录已请求
 *
 * 传给 AndPermission 的参数：
 *   onGranted → FixedPriceLocationDataObserver
 *   onDenied → NoOpDataObserver
 */
public class FixedPriceLocationPermissionCallback implements ConfirmDialog.ConfirmListener {

    /** 外部 Fragment 引用 */
    public final WaitingOrderListOfFixedPriceFragment fragment;

    public FixedPriceLocationPermissionCallback(WaitingOrderListOfFixedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint({"WrongConstant", "NewApi"})
    @Override
    public void onConfirm() {
        // Both conditions must hold: no rationale is to be shown, and the stored flag shows a
        // request was already made. In that case setting().start(1) runs instead of a new request.
        if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), "android.permission.ACCESS_FINE_LOCATION")
                && CommonUtils.isFlagUnset(fragment.getActivity(), "key_boolean_requestLocationPermission")) {
            // 已请求过定位权限
            com.yanzhenjie.permission.runtime.option.RuntimeOption option = com.yanzhenjie.permission.AndPermission.with(fragment.mContext).runtime();
            option.setting().start(1);
            return;
        }
        // 使用 AndPermission 请求定位权限
        com.yanzhenjie.permission.runtime.option.RuntimeOption option = com.yanzhenjie.permission.AndPermission.with(fragment.mContext).runtime();
        // The permissions requested come from Permission.Group.LOCATION, not only the ACCESS_FINE_LOCATION checked
        // above.
        String[] strArr = com.yanzhenjie.permission.runtime.Permission.Group.LOCATION;
        option.permission(strArr).onGranted(new FixedPriceLocationDataObserver(this)).onDenied(NoOpDataObserver.INSTANCE).start();
        // The flag is written after start(), so the next confirm takes the branch above if the
        // permission is still absent.
        CommonUtils.putBoolean(fragment.getActivity(), "key_boolean_requestLocationPermission", true);
    }
}
