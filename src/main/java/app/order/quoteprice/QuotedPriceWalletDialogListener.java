/*
 * Button actions for a wallet notice dialog: the negative button calls
 * OrderHelper.markCashTipShown and the positive button opens MyWalletActivity. The fragment
 * argument is not kept.
 */
package app.order.quoteprice;

import common.util.StringUtils;
import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;
import quaralix.esaipay.com.app.ui.fragment.me.mywallet.MyWalletActivity;

public class QuotedPriceWalletDialogListener implements ContentDialog.ContentActionListener {
    public QuotedPriceWalletDialogListener(WaitingOrderListOfQuotedPriceFragment waitingOrderListOfQuotedPriceFragment) {
    }

    @Override
    public void onNegative() {
        OrderHelper.markCashTipShown();
    }

    @Override
    public void onPositive() {
        StringUtils.startActivity(MyWalletActivity.class);
    }
}
