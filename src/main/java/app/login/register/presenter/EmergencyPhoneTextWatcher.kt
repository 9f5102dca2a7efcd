/*
 * Shows or hides iv_emergency_phone_clean in RegisterNewActivity to match the watched text. Only
 * afterTextChanged acts, and the other two callbacks are empty.
 */
package app.login.register.presenter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.StringUtils
import kotlinx.android.synthetic.main.activity_register_new.*
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterNewActivity

class EmergencyPhoneTextWatcher(private val activity: RegisterNewActivity) : TextWatcher {
    /**
     * Runs after every edit: the clean icon is hidden when StringUtils.isEmpty(s) holds and shown otherwise.
     */
    override fun afterTextChanged(s: Editable?) {
        // A null Editable also counts as empty, so the icon is hidden then.
        if (StringUtils.isEmpty(s)) {
            // GONE rather than INVISIBLE, so the icon takes no layout space while the field is
            // empty.
            activity.iv_emergency_phone_clean.visibility = View.GONE;
        } else {
            activity.iv_emergency_phone_clean.visibility = View.VISIBLE;
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
