/*
 * A clickable span that runs the supplied action on tap and draws its text in the app's main color
 * with no underline.
 */
package app.login.register.presenter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterNewActivity

class AgreementClickableSpan(val activity: RegisterNewActivity, val onClickAction: (() -> Unit)) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickAction()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call runs first, so the color and underline settings below override the link
        // defaults it applies.
        super.updateDrawState(ds)
        ds.setColor(androidx.core.content.ContextCompat.getColor(activity, R.color.color_main))
        ds.isUnderlineText = false
    }

}
