/*
 * Re-evaluates the real-name submit button whenever the name field changes.
 */
package app.realname.modify;

import android.text.Editable;
import android.text.TextWatcher;

import quaralix.esaipay.com.app.ui.activity.real_name.RealNameInfoActivity;

/**
 * Watches the real-name name field: each edit refreshes the submit button's state.
 */
public final class RealNameNameWatcher implements TextWatcher {
    public final RealNameInfoActivity activity;

    public RealNameNameWatcher(RealNameInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shares updateSubmitButton with the ID number watcher, so both fields are judged by the
        // same check.
        RealNameInfoActivity.updateSubmitButton(activity);
    }
}
