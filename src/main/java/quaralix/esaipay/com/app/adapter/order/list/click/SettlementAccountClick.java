/*
 * Click listener that, on each tap, calls settingSettlementAccount on the registered
 * AutoWithdrawalAccountRouter receiver, passing no row or order data.
 */
package quaralix.esaipay.com.app.adapter.order.list.click;

import android.view.View;

import quaralix.esaipay.com.app.adapter.order.list.ReceivedOrderListAdapter;
import quaralix.esaipay.com.app.router.AutoWithdrawalAccountRouter;

public class SettlementAccountClick implements View.OnClickListener {
    public SettlementAccountClick(ReceivedOrderListAdapter receivedOrderListAdapter) {
    }

    @Override
    public void onClick(View v) {
        // The receiver is looked up by interface class each time the view is tapped.
        com.silencedut.router.Router.instance().getReceiver(AutoWithdrawalAccountRouter.class).settingSettlementAccount();
    }
}
