/*
 * Runnable that opens the cash deposit screen through CashActivity when run. If the stored context
 * is not an Activity, run does nothing.
 */
package app.util;

import android.app.Activity;
import android.content.Context;

import quaralix.esaipay.com.app.ui.fragment.me.cash.CashActivity;

public final class CashActivityOpener implements Runnable {
    public final Context context;

    @Override
    public final void run() {
        if(context instanceof Activity) {
            CashActivity.openCashDeposit((Activity)context);
        }
    }

    public CashActivityOpener(Context context) {
        this.context = context;
    }
}
