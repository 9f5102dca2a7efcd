/*
 * Handles a content dialog on the fixed-price list. The negative button records the cash tip as
 * shown through OrderHelper.markCashTipShown, and the positive button opens MyWalletActivity. The
 * fragment passed in is not kept.
 */
package app.order.quoteprice;

import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;
import quaralix.esaipay.com.app.ui.fragment.me.mywallet.MyWalletActivity;

import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;

public class FixedPriceWalletDialogCallback implements ContentDialog.ContentActionListener {
    public FixedPriceWalletDialogCallback(WaitingOrderListOfFixedPriceFragment fragment) {
    }

    @Override
    public void onNegative() {
        OrderHelper.markCashTipShown();
    }

    @Override
    public void onPositive() {
        ActivityUtils.startActivity(MyWalletActivity.class);
    }
}
