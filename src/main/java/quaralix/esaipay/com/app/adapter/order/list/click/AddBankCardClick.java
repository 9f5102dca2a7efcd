/*
 * Click listener for the received order list that opens the add-bank-card screen, the same for
 * every row, since neither the tapped view nor any order is used.
 */
package quaralix.esaipay.com.app.adapter.order.list.click;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import quaralix.esaipay.com.app.adapter.order.list.ReceivedOrderListAdapter;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;

/**
 * The adapter argument is unused. Each click hands AddBankCardActivity to ActivityUtils.startActivity.
 */
public class AddBankCardClick implements View.OnClickListener {
    public AddBankCardClick(ReceivedOrderListAdapter receivedOrderListAdapter) {
    }

    @Override
    public void onClick(View v) {
        // ActivityUtils resolves its own context for the start, so the listener needs no stored
        // adapter or context.
        ActivityUtils.startActivity(AddBankCardActivity.class);
    }
}
