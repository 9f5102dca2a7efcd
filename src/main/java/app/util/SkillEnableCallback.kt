/*
 * Confirm sets the notification_skill_enable preference to false and opens ServiceSkillsActivity;
 * cancel does nothing, leaving the preference unchanged.
 */
package app.util

import androidx.fragment.app.FragmentActivity
import app.dialog.ConfirmCancelCallback
import com.blankj.utilcode.util.ActivityUtils
import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity

class SkillEnableCallback(private val activity: FragmentActivity) : ConfirmCancelCallback {
    override fun onConfirm() {
        OrderHelper.putPrefBoolean(activity, "notification_skill_enable", false)
        ActivityUtils.startActivity(ServiceSkillsActivity::class.java)
    }

    override fun onCancel() {
    }

}
