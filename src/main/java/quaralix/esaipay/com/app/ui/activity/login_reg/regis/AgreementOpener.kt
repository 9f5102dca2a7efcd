/*
 * Opens AgreenMentActivity from the registration screen with a title extra. Kind 1 selects the
 * privacy-policy title and kind 0 the service-agreement title, and any other kind throws.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.regis

import android.app.Activity
import android.content.Intent
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.agreement.AgreenMentActivity

class AgreementOpener(@JvmField val kind: Int, @JvmField val owner: Any) : Function0<Unit> {
    override fun invoke() {
        return if (kind == 0 || kind == 1) {
            // The owner must be a RegisterNewActivity, or this cast throws ClassCastException
            // before any Intent is built.
            val activity: Activity = this.owner as RegisterNewActivity
            val intent = Intent(this.owner, AgreenMentActivity::class.java)

            if (kind == 1)
                intent.putExtra("标题", "示例应用隐私政策")
            else
                intent.putExtra("标题", "示例应用服务协议")

            activity.startActivity(intent)
        } else throw NullPointerException()
    }
}
