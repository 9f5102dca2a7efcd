/*
 * Handles the two buttons of a content dialog on the fixed-price list: the negative button opens
 * CustomerActivity, and the positive one does nothing here. The constructor keeps no reference to
 * the fragment.
 */
package app.order.quoteprice;

import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

import app.ui.dialog.common.ContentDialog;

/**
 * 一口价订单列表 — 客服弹窗回调
 *
 * 调用链：
 *   - onNegative → 跳转 CustomerActivity（客服页面）
 *   - onPositive → 不做操作
 */
public class FixedPriceServiceDialogCallback implements ContentDialog.ContentActionListener {

    public FixedPriceServiceDialogCallback(WaitingOrderListOfFixedPriceFragment fragment) {
    }

    @Override
    public void onNegative() {
        ActivityUtils.startActivity(CustomerActivity.class);
    }

    @Override
    public void onPositive() {
    }
}
