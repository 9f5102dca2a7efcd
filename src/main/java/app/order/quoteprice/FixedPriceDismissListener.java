package app.order.quoteprice;

import android.content.DialogInterface;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

import app.dialog.ConfirmDialog;

/**
 * 一口价订单列表 — 弹窗关闭监听器
 *
 * 调用链：
 *   弹窗关闭 → onDismiss 回调 → 创建并显示 ConfirmDialog（定位权限引导）
 *   → 用户确认 → FixedPriceLocationPermissionCallback.onConfirm() → AndPermission 请求权限
 */
public class FixedPriceDismissListener implements DialogInterface.OnDismissListener {

    public final WaitingOrderListOfFixedPriceFragment fragment;

    public FixedPriceDismissListener(WaitingOrderListOfFixedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // 弹窗关闭后，弹出定位权限引导
        // 创建确认弹窗并设置权限回调监听器
        ConfirmDialog confirmDialog = new ConfirmDialog(fragment.mContext);
        // The callback holds the fragment so that confirming can start the location permission
        // request.
        confirmDialog.listener = new FixedPriceLocationPermissionCallback(fragment);
        confirmDialog.show();  // 显示定位权限引导弹窗
        // markLocationPermissionDialogShown runs right after show(), whatever the user later picks in the dialog.
        CommonUtils.markLocationPermissionDialogShown(fragment.mContext);
    }
}
