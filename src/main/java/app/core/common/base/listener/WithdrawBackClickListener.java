package app.core.common.base.listener;

import android.view.View;

import com.silencedut.router.Router;

import quaralix.esaipay.com.app.adapter.SearchOrderListAdapter;
import quaralix.esaipay.com.app.router.AutoWithdrawalAccountRouter;

/**
 * The search list's "withdraw back" button: asks the registered screen to open the settlement
 * account setting.
 */
public class WithdrawBackClickListener implements View.OnClickListener {
    public WithdrawBackClickListener(SearchOrderListAdapter adapter) {
    }

    @Override
    public void onClick(View v) {
        Router.instance().getReceiver(AutoWithdrawalAccountRouter.class).settingSettlementAccount();
    }
}
