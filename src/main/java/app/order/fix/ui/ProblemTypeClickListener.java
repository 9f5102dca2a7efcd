/*
 * Item handler for a bottom sheet that opens UploadTestResultsActivity with the order id,
 * customerPhone2 and two labels chosen from the item index and the order's repair info, then
 * closes the shared UploadResultSheet dialog. orderDetail and its repair info must be loaded,
 * since both are read without null checks.
 */
package app.order.fix.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.wlwl.os.listbottomsheetdialog.BottomSheetDialogUtil.OnItemClickListener;
import lib.widget.sheet.upload.result.holder.UploadResultSheet;

import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.shangchuanjiancejieguo.UploadTestResultsActivity;

public final class ProblemTypeClickListener implements OnItemClickListener {
    public final FixedPriceActivity activity;

    public ProblemTypeClickListener(FixedPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int index) {
        FixedPriceActivity object = activity;
        // Index 0 sends "方式" = "原安装问题"; every other index sends "产品问题".
        if (index == 0) {
            // isIsOriginService picks the "师傅" label: true gives "旧" and false gives "新"; for
            // example, index 1 with false yields 产品问题 and 新.
            if (object.orderDetail.getRepairOrderInfo().isIsOriginService()) {
                Intent warrantyIntent = new Intent(object, UploadTestResultsActivity.class);
                warrantyIntent.putExtra("Id", object.orderId);
                warrantyIntent.putExtra("方式", "原安装问题");
                warrantyIntent.putExtra("师傅", "旧");
                warrantyIntent.putExtra("电话", object.customerPhone2);
                object.startActivity(warrantyIntent);
            } else {
                Intent warrantyIntent = new Intent(object, UploadTestResultsActivity.class);
                warrantyIntent.putExtra("Id", object.orderId);
                warrantyIntent.putExtra("方式", "原安装问题");
                warrantyIntent.putExtra("师傅", "新");
                warrantyIntent.putExtra("电话", object.customerPhone2);
                object.startActivity(warrantyIntent);
            }
        } else {
            if (object.orderDetail.getRepairOrderInfo().isIsOriginService()) {
                Intent warrantyIntent = new Intent(object, UploadTestResultsActivity.class);
                warrantyIntent.putExtra("Id", object.orderId);
                warrantyIntent.putExtra("方式", "产品问题");
                warrantyIntent.putExtra("师傅", "旧");
                warrantyIntent.putExtra("电话", object.customerPhone2);
                object.startActivity(warrantyIntent);
            } else {
                Intent warrantyIntent = new Intent(object, UploadTestResultsActivity.class);
                warrantyIntent.putExtra("Id", object.orderId);
                warrantyIntent.putExtra("方式", "产品问题");
                warrantyIntent.putExtra("电话", object.customerPhone2);
                // Extras are stored by key, so putting "电话" before "师傅" here gives the same Intent
                // content as the other branches.
                warrantyIntent.putExtra("师傅", "新");
                object.startActivity(warrantyIntent);
            }
        }
        // The sheet's dialog is a static field; it is dismissed only when it is set and still
        // showing, after the new screen has been started.
        Dialog oldInstallationDialog = UploadResultSheet.dialog;
        if (oldInstallationDialog != null && oldInstallationDialog.isShowing()) {
            UploadResultSheet.dialog.dismiss();
        }
    }
}
