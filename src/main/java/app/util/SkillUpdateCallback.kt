/*
 * Confirm sets the notification_skill_update preference to false and opens ServiceSkillsActivity.
 */
package app.util

import androidx.fragment.app.FragmentActivity
import app.dialog.ConfirmCancelCallback
import com.blankj.utilcode.util.ActivityUtils
import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity

class SkillUpdateCallback(private val activity: FragmentActivity) : ConfirmCancelCallback {
    override fun onConfirm() {
        OrderHelper.putPrefBoolean(activity, "notification_skill_update", false)
        ActivityUtils.startActivity(ServiceSkillsActivity::class.java)
    }

    override fun onCancel() {
        // Cancel sets the same preference to false too, unlike SkillEnableCallback, so the flag is
        // false after either choice.
        OrderHelper.putPrefBoolean(activity, "notification_skill_update", false)
    }
}
