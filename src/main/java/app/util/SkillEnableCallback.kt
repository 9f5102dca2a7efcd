package app.util

import androidx.fragment.app.FragmentActivity
import app.dialog.ConfirmCancelCallback
import j.z.t_2
import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity

class SkillEnableCallback(private val activity: FragmentActivity) : ConfirmCancelCallback {
    override fun onConfirm() {
        // The flag is cleared only on confirm. Cancelling leaves it unchanged.
        OrderHelper.putPrefBoolean(activity, "notification_skill_enable", false)
        t_2.K1(ServiceSkillsActivity::class.java)
    }

    override fun onCancel() {
    }

}
