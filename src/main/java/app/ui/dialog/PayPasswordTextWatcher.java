/*
 * Watches the pay password field and, after each edit, passes the field's password to its onInput
 * listener once that password is exactly six characters long.
 */
package app.ui.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import quaralix.esaipay.com.app.view.PayEditText;

public class PayPasswordTextWatcher implements TextWatcher {
    public PayPasswordTextWatcher(final PayEditText payEditText) {
        passwordView = payEditText;
    }

    public final PayEditText passwordView;

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Reads the view's password field rather than the edited text; the edited text only has to
        // be non-empty, so clearing the field never fires the callback.
        if (passwordView.onInputListener != null && passwordView.password != null &&
                passwordView.password.toString().length() == 6) {
            if (!TextUtils.isEmpty(s.toString())) {
                passwordView.onInputListener
                        .onInput(passwordView.password.toString());
            }
        }

    }
}
