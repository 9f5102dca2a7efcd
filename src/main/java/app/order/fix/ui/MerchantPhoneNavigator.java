/*
 * Content-dialog listener for the merchant phone: positive opens the call dialog for the
 * activity's customerPhone with the title "商家电话", and negative asks the presenter to reload the
 * order's enabled extension pays, as CustomerServiceNavigator does.
 */
package app.order.fix.ui;

import app.ui.dialog.common.ContentDialog.ContentActionListener;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

/**
 * 跳转到商家电话
 */
public class MerchantPhoneNavigator implements ContentActionListener {
    public final FixedPriceActivity activity;

    public MerchantPhoneNavigator(FixedPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        FixedPriceActivity object = activity;
        object.showCallDialog(object.customerPhone, "商家电话");
    }

    @Override
    public void onNegative() {
        FixedPriceActivity layoutResource = activity;
        int REQUEST_CODE = FixedPriceActivity.REQUEST_CODE;
        FixedPricePresenter presenter = layoutResource.mPresenter;
        presenter.loadEnableExtensionPays(layoutResource.orderId);
    }
}
