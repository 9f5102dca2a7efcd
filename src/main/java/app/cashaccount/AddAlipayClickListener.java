/*
 * Opens the add-payment-account screen when any item of a bottom-sheet list is tapped. The
 * position is ignored. The held CashAccountActivity is both the Intent's context and the activity
 * that starts it.
 */
package app.cashaccount;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

import com.wlwl.os.listbottomsheetdialog.BottomSheetDialogUtil;

import quaralix.esaipay.com.app.ui.activity.wallet.addpaymentaccount.AddPayMeActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.cashaccount.CashAccountActivity;

public final class AddAlipayClickListener implements BottomSheetDialogUtil.OnItemClickListener {
    public final CashAccountActivity activity;

    public AddAlipayClickListener(CashAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, AddPayMeActivity.class);
        // Every position sends the same fixed "pay" label, so this listener only ever asks for one
        // kind of account.
        intent.putExtra("pay", "支付宝");
        activity.startActivity(intent);
    }
}
