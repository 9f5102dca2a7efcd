/*
 * Lets the user change one contact phone number. Tapping the submit view reads the number field
 * and rejects an empty entry with a toast. Otherwise it shows the waiting dialog and passes a
 * one-entry map to the presenter. The result comes back through showPhoneUpdateResult, which
 * dismisses the waiting dialog before it reacts to the response. The integer extra in the
 * launching intent decides which map key is sent.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.BaseMvpActivity
import quaralix.esaipay.com.app.base.BasePresenter
import quaralix.esaipay.com.app.bean.UpdateEmergencyOrPhoneBean
import quaralix.esaipay.com.app.ui.fragment.dismissWaitingDialog as dismissLoading
import quaralix.esaipay.com.app.ui.fragment.showWaitingDialog as showLoading
import quaralix.esaipay.com.app.ui.modifyphone.presenter.EmergencyPhonePresenter
import app.ui.modifyphone.presenter.PhoneUpdatePresenter
import app.ui.modifyphone.presenter.PhoneUpdateView
import app.util.ToastUtils

//紧急联系人或者锁匠联系电话修改
class EmergencyOrPhoneActivity : BaseMvpActivity<BasePresenter>(), View.OnClickListener, PhoneUpdateView {
    /**
     * Read from the launching intent on first access. A value of 1 selects the emergency number;
     * any other value, including the default 0 when the extra is absent, selects the locksmith
     * number.
     */
    private val type by lazy { intent.getIntExtra("intent_type", 0) }


    override fun getLayoutId(): Int {
        return R.layout.activity_emergency_or_phone
    }

    override fun initView() {
        findViewById<Toolbar>(R.id.tool_bar)?.title = ""
        findViewById<TextView>(R.id.toolbar_title).setText(2131755206)
        setSupportActionBar(findViewById<Toolbar>(R.id.tool_bar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        findViewById<Toolbar>(R.id.tool_bar)?.setNavigationOnClickListener {
            finish()
        }
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(
            findViewById<View>(R.id.fake_status_bar),
            ContextCompat.getColor(this, R.color.color_white)
        )
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true)

        findViewById<TextView>(R.id.tv_submit).setOnClickListener(this)
    }

    override fun initListener() {

    }

    /**
     * The presenter is given this activity, which also implements PhoneUpdateView.
     */
    override fun initPresenter(): BasePresenter = EmergencyPhonePresenter(this)


    /**
     * A null bean only closes the waiting dialog. A result code of 0 counts as success and closes
     * the screen. Any other code shows the server message, or a fixed failure text when that
     * message is null.
     */
    override fun showPhoneUpdateResult(bean: UpdateEmergencyOrPhoneBean?) {
        dismissLoading()
        bean?.let {
            if (it.result?.code == 0) {
                es.dmoral.toasty.Toasty.success(this, "修改成功").show()
                finish()
            } else {
                es.dmoral.toasty.Toasty.error(this, it.result?.msg ?: "修改失败").show()
            }
        }


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit -> {
                val phone = findViewById<EditText>(R.id.et_phone).text.toString()
                // Only a zero-length string is rejected, so input made only of spaces is still
                // submitted.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(this, getString(2131755203))
                } else {
                    showLoading()
                    // For example, type 1 with input 555 sends {EmergencyPhone=555}, while type 0
                    // sends {LocksmithPhone=555}.
                    val map = if (type == 1) mapOf("EmergencyPhone" to phone) else mapOf("LocksmithPhone" to phone)

                    (mPresenter as PhoneUpdatePresenter).submitPhoneUpdate(map)

                }
            }
        }
    }
}
