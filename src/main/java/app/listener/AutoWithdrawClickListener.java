/*
 * Shows a titled message dialog, built on the adapter's context, when clicked. The dialog explains
 * that the order's payout is withdrawn automatically to the bound withdrawal account once the
 * order is settled.
 */
package app.listener;

import android.view.View;

import app.dialog.TitleMessageDialog;
import quaralix.esaipay.com.app.adapter.WaitingOrderOfNotLoginAdapter;

public class AutoWithdrawClickListener implements View.OnClickListener {

    public final WaitingOrderOfNotLoginAdapter adapter;

    public AutoWithdrawClickListener(WaitingOrderOfNotLoginAdapter waitingOrderOfNotLoginAdapter) {
        this.adapter = waitingOrderOfNotLoginAdapter;
    }

    @Override
    public void onClick(View view) {
        new TitleMessageDialog(this.adapter.mContext, "自动提现", "这笔订单完工结算后自动提现至您绑定的提现账户。", "朕知道了").show();
    }
}
