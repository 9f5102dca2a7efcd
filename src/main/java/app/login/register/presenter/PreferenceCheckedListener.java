package app.login.register.presenter;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import lib.tools.core.util.AppPreferences;

import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterActivity;

public final class PreferenceCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Shared, stateless handler.
     */
    public static final PreferenceCheckedListener INSTANCE = new PreferenceCheckedListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int defaultId = RegisterActivity.DEFAULT_FLAG;
        // Persists the checkbox state under KEY_YUDU. apply() writes asynchronously, so this
        // returns before the disk write finishes.
        SharedPreferences.Editor putBoolean = AppPreferences.getInstance().preferences.edit().putBoolean("KEY_YUDU", z);
        putBoolean.apply();
    }
}
