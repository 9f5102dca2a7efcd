/*
 * Click handler that starts AddBankCardActivity through StringUtils.startActivity, passing only
 * the activity class, so no extras or click details reach the new screen.
 */
package app.listener;

import android.view.View;

import common.util.StringUtils;
import quaralix.esaipay.com.app.adapter.SearchOrderListAdapter;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;

public class AddBankCardClickListener implements View.OnClickListener {

    public AddBankCardClickListener(SearchOrderListAdapter searchOrderListAdapter) {
    }
    @Override
    public void onClick(View view) {
        StringUtils.startActivity(AddBankCardActivity.class);
    }
}
