/*
 * Dialog listener whose positive button opens RegisterInformationActivity2 for this order with the
 * customer phone from orderDetail, expecting a result under request code 6; the negative button
 * does nothing.
 */
package app.order.fix.ui;

import android.content.Intent;

import app.ui.dialog.common.ContentDialog.ContentActionListener;
import common.util.StringUtils;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

public class RegisterNavigator2 implements ContentActionListener {
    public final FixedPriceActivity activity;

    public RegisterNavigator2(FixedPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // Present repair info sends "方式" = "售后维修"; when repair info is null, "预约安装" is sent
        // instead. orderDetail itself must be non-null, since it is read without a check.
        if (!StringUtils.isNull(activity.orderDetail.getRepairOrderInfo())) {
            Intent activitySwitch = new Intent(activity, RegisterInformationActivity2.class);
            activitySwitch.putExtra("Id", activity.orderId);
            activitySwitch.putExtra("电话", activity.orderDetail.getCustomerPhone());
            activitySwitch.putExtra("方式", "售后维修");
            activity.startActivityForResult(activitySwitch, 6);
        } else {
            Intent activitySwitch = new Intent(activity, RegisterInformationActivity2.class);
            activitySwitch.putExtra("Id", activity.orderId);
            activitySwitch.putExtra("电话", activity.orderDetail.getCustomerPhone());
            activitySwitch.putExtra("方式", "预约安装");
            activity.startActivityForResult(activitySwitch, 6);
        }
    }

    @Override
    public void onNegative() {}
}
