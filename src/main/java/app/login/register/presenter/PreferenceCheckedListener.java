/*
 * Stores a checkbox's state: every check change writes the new boolean to SharedPreferences under
 * "KEY_YUDU" through SPUtils. It holds no state, so the single INSTANCE can be shared by any view.
 */
package app.login.register.presenter;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.SPUtils;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterActivity;

public final class PreferenceCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public static final PreferenceCheckedListener INSTANCE = new PreferenceCheckedListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int defaultId = RegisterActivity.DEFAULT_VALUE;
        SPUtils.getInstance().put("KEY_YUDU", isChecked);
    }
}
