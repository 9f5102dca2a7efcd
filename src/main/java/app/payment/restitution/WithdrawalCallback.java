/*
 * Handles the reply to a withdrawal request sent from RutrnPayActivity, working on the activity
 * directly rather than through a presenter. It keeps the activity's swipe-refresh indicator
 * spinning for the duration of the call and toasts request errors. On a zero code it shows a
 * non-cancelable CountdownDialogFragment; any other code toasts the reply's data field.
 */
package app.payment.restitution;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.EnsureCashWithdrawal;
import quaralix.esaipay.com.app.ui.fragment.me.cash.restitution.RutrnPayActivity;

import app.dialog.CountdownDialogFragment;
import app.util.JsonUtils;
import es.dmoral.toasty.Toasty;
public class WithdrawalCallback extends CallBack {
    public final RutrnPayActivity activity;

    public WithdrawalCallback(RutrnPayActivity context) {
        this.activity = context;
    }

    @Override
    public void onStart() {
        activity.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onCompleted() {
        activity.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onError(ApiException e) {
        Toasty.error(activity, e.getMessage()).show();
    }

    @Override
    public void onSuccess(Object T) {

        String response = (String) T;
        // A reply that arrives after the activity's destroyed flag is set is dropped before
        // parsing.
        if (activity.destroyed) {
            return;
        }
        EnsureCashWithdrawal withdrawal = JsonUtils.fromJson(response, EnsureCashWithdrawal
                .class);
        if (withdrawal.getCode() == 0) {
            CountdownDialogFragment.CountdownDialogBuilder builder = new CountdownDialogFragment.CountdownDialogBuilder(activity);
            // The text is put into the builder's bundle before build, so the built fragment
            // receives it.
            builder.bundle.putCharSequence("key_input_text", "关闭");
            CountdownDialogFragment dialogFragment = (CountdownDialogFragment) builder
                    .build();
            dialogFragment.show(activity.getSupportFragmentManager(), "easy-dialog");
            // With setCancelable(false), back presses and outside taps cannot dismiss the dialog.
            dialogFragment.setCancelable(false);
        } else {
            Toasty.error(activity, withdrawal.getData()).show();
        }
    }
}
