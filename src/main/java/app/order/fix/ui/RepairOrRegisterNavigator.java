package app.order.fix.ui;

import android.content.Intent;

import app.ui.dialog.common.ContentDialog;

import com.blankj.utilcode.util.ObjectUtils;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

/**
 * 维修和登记
 */
public class RepairOrRegisterNavigator implements ContentDialog.ContentActionListener {

    public final FixedPriceActivity activity;

    public RepairOrRegisterNavigator(FixedPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {

    }

    /**
     * Both branches open the same screen with id, phone and request code 6. Only the 方式 extra
     * differs: 售后维修 when ObjectUtils.isEmpty returns false for getRepairOrderInfo(), and 预约安装 otherwise.
     * orderDetail must already be set.
     */
    @Override
    public void onPositive() {
        if (!ObjectUtils.isEmpty(activity.orderDetail.getRepairOrderInfo())) {
            Intent intent = new Intent(activity, RegisterInformationActivity2.class);
            intent.putExtra("Id", activity.orderId);
            intent.putExtra("电话", activity.orderDetail.getCustomerPhone());
            intent.putExtra("方式", "售后维修");
            activity.startActivityForResult(intent, 6);
        } else {
            Intent intent = new Intent(activity, RegisterInformationActivity2.class);
            intent.putExtra("Id", activity.orderId);
            intent.putExtra("电话", activity.orderDetail.getCustomerPhone());
            intent.putExtra("方式", "预约安装");
            activity.startActivityForResult(intent, 6);
        }
    }
}
