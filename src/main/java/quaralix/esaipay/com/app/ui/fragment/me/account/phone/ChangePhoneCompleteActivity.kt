/*
 * Shows the last screen after a successful phone change and makes the user log in again. Both the
 * complete button and the toolbar navigation call LoginActivity.restartToLogin, then close every
 * open activity, so no screen of the change flow remains. It has no presenter, so its verify-code
 * callbacks only forward to VerifyCodeViewUpdater, and nothing in this class triggers them.
 */
package quaralix.esaipay.com.app.ui.fragment.me.account.phone

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.ActivityUtils
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.BaseMvpActivity
import quaralix.esaipay.com.app.base.BasePresenter
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean
import quaralix.esaipay.com.app.bean.VerifyOldPhoneBean
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity
import app.ui.verifycode.presenter.VerifyCodeView
import app.ui.verifycode.presenter.VerifyCodeViewUpdater

class ChangePhoneCompleteActivity : BaseMvpActivity<BasePresenter>(), View.OnClickListener, VerifyCodeView {

    override fun getLayoutId(): Int {
        return R.layout.activity_change_phone_complete
    }

    override fun initPresenter(): BasePresenter? {
        // Null is returned because this screen makes no requests of its own.
        return null
    }

    override fun initView() {
        findViewById<Toolbar>(R.id.tool_bar)?.title = ""
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.change_phone)
        setSupportActionBar(findViewById(R.id.tool_bar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The toolbar Back does not just finish. Like the complete button, it goes through
        // restartToLogin and ActivityUtils.finishAllActivities, so this screen has no other exit.
        findViewById<Toolbar>(R.id.tool_bar)?.setNavigationOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                LoginActivity.restartToLogin()
                ActivityUtils.finishAllActivities()
            }
        })

        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true)
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.tool_bar))
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.colorwhite), false)

        findViewById<TextView>(R.id.tv_complete).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_complete -> {
                //重新登录
                LoginActivity.restartToLogin()
                // Same order as the toolbar handler: the login restart is requested first, then
                // all activities are finished.
                ActivityUtils.finishAllActivities()
            }

        }
    }

    override fun initListener() {

    }

    /**
     * These three callbacks satisfy VerifyCodeView and pass their arguments unchanged to
     * VerifyCodeViewUpdater, with this activity as the first argument.
     */
    override fun showVerifyCodeDetailed(
        bean: SendVerifyCodeBean?,
        errorCode: String?,
        errorMessage: String?
    ) {
        VerifyCodeViewUpdater.notifyCodeSentDetailed(this, bean, errorCode, errorMessage)
    }

    override fun showOldPhoneVerified(bean: VerifyOldPhoneBean?) {
        VerifyCodeViewUpdater.notifyOldPhoneVerified(this, bean)
    }

    override fun showVerifyCodeSent(bean: SendVerifyCodeBean?) {
        VerifyCodeViewUpdater.notifyCodeSent(this, bean)
    }

    companion object{
        const val initialFlag = 0
    }
}
