/*
 * Handles the two buttons of a content dialog for the fixed-price order: the positive one opens
 * CustomerActivity for this order, and the negative one asks the presenter to reload the order's
 * enabled extension pays.
 */
package app.order.fix.ui;

import android.content.Intent;

import app.ui.dialog.common.ContentDialog.ContentActionListener;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

/**
 * 跳到客服页面
 */
public class CustomerServiceNavigator implements ContentActionListener {
    public final FixedPriceActivity activity;

    public CustomerServiceNavigator(FixedPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        Intent navigator = new Intent(activity, CustomerActivity.class);
        // The order id travels under the extra key "payOrderId".
        navigator.putExtra("payOrderId", activity.orderId);
        activity.startActivity(navigator);
    }

    @Override
    public void onNegative() {
        FixedPriceActivity layoutResource = activity;
        int REQUEST_CODE = FixedPriceActivity.REQUEST_CODE;
        FixedPricePresenter presenter = layoutResource.mPresenter;
        presenter.loadEnableExtensionPays(layoutResource.orderId);
    }
}
