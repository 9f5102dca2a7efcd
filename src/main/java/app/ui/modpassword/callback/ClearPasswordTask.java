/*
 * Clears the activity's six-digit pay-password entry. When the password buffer is non-empty, it
 * blanks the six digit boxes and then deletes characters from the end until the StringBuilder is
 * empty. A null or empty buffer leaves the boxes and the buffer untouched.
 */
package app.ui.modpassword.callback;

import quaralix.esaipay.com.app.ui.fragment.me.account.modpassword.ModPasswordctivity;
import quaralix.esaipay.com.app.view.PayEditText;

public final class ClearPasswordTask implements Runnable {
    public final ModPasswordctivity activity;

    public ClearPasswordTask(ModPasswordctivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PayEditText payEditText = activity.PayEditTextPay;
        StringBuilder password = payEditText.password;
        if (password != null && password.length() > 0) {
            payEditText.tvFirst.setText("");
            payEditText.tvSecond.setText("");
            payEditText.tvThird.setText("");
            payEditText.tvFourth.setText("");
            payEditText.tvFifth.setText("");
            payEditText.tvSixth.setText("");
            // Deleting one character at a time from the end empties the same StringBuilder
            // instance instead of replacing it.
            while (payEditText.password.length() > 0) {
                System.out.println("(mPassword.length() - 1--A->" + (payEditText.password.length() - 1));
                payEditText.password.deleteCharAt(payEditText.password.length() - 1);
            }
        }
    }
}
