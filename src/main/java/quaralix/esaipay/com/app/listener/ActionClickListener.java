package quaralix.esaipay.com.app.listener;

import android.view.View;

import com.silencedut.router.Router;

import quaralix.esaipay.com.app.adapter.SeachAdapter;
import quaralix.esaipay.com.app.router.AutoWithdrawalAccountRouter;

/**
 * The auto-withdraw row's action: asks the AutoWithdrawalAccountRouter receiver to set the
 * settlement account.
 */
public class ActionClickListener implements View.OnClickListener {
    public final SeachAdapter adapter;

    public ActionClickListener(SeachAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Router.instance().getReceiver(AutoWithdrawalAccountRouter.class).settingSettlementAccount();
    }
}
