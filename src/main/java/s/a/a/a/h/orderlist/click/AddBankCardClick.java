package s.a.a.a.h.orderlist.click;

import android.view.View;

import j.z.t_2;

import quaralix.esaipay.com.app.adapter.order.list.ReceivedOrderListAdapter;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;

/**
 * The adapter argument is unused. Each click hands AddBankCardActivity to t_2.K1.
 */
public class AddBankCardClick implements View.OnClickListener {
    public AddBankCardClick(ReceivedOrderListAdapter receivedOrderListAdapter) {
    }

    @Override
    public void onClick(View v) {
        t_2.K1(AddBankCardActivity.class);
    }
}
