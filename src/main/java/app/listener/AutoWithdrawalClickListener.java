/*
 * Click handler that gets the AutoWithdrawalAccountRouter receiver from the Router singleton and
 * calls its resign method; the clicked view and the constructor argument take no part in the call.
 */
package app.listener;

import android.view.View;

import com.silencedut.router.Router;
import quaralix.esaipay.com.app.adapter.SearchOrderListAdapter;
import quaralix.esaipay.com.app.router.AutoWithdrawalAccountRouter;

public class AutoWithdrawalClickListener implements View.OnClickListener{
    public AutoWithdrawalClickListener(SearchOrderListAdapter searchOrderListAdapter) {
    }

    @Override
    public void onClick(View v) {
        Router.instance().getReceiver(AutoWithdrawalAccountRouter.class).resign();
    }

}
