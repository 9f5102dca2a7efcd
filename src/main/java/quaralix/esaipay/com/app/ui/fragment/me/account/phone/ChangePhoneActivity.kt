/*
 * Runs a two-step phone number change, using this one screen twice. Launched with intent_type 1
 * (the default when the extra is absent), it shows the current number read-only and checks an SMS
 * code through the presenter. On success it restarts itself with intent_type 0 and no phone extra,
 * so the number field starts empty and editable. In that second step the user enters a new number
 * and code, and a successful changePhone opens ChangePhoneCompleteActivity. Each presenter call is
 * preceded by a loading dialog that the matching callback dismisses, and tapping the count-down
 * view requests a code, then starts a 60-second count-down once the code is sent.
 */
package quaralix.esaipay.com.app.ui.fragment.me.account.phone

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.StringUtils
import java.util.concurrent.TimeUnit
import app.util.CommonUtils
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.BaseMvpActivity
import quaralix.esaipay.com.app.base.BasePresenter
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean
import quaralix.esaipay.com.app.bean.VerifyOldPhoneBean
import quaralix.esaipay.com.app.ui.fragment.me.account.phone.ChangePhonePresenter
import quaralix.esaipay.com.app.ui.fragment.me.account.phone.ChangePhoneContract.Presenter as SmsVerifyPresenter
import quaralix.esaipay.com.app.ui.fragment.me.account.phone.ChangePhoneContract.View as VerifyCodeView
import quaralix.esaipay.com.app.util.CountDownTextView
import app.util.OrderHelper
import app.util.ToastUtils

class ChangePhoneActivity : BaseMvpActivity<BasePresenter>(), View.OnClickListener, VerifyCodeView {

    /**
     * Read once, on first use; 1 selects the old-number check, and any other value selects the
     * new-number step.
     */
    private val type by lazy { intent.getIntExtra("intent_type", 1) }
    /**
     * Null when the activity is started without this extra, as the second step is; initView passes
     * it straight to et_phone, so that field then starts empty.
     */
    private val phone by lazy { intent.getStringExtra("intent_phone") }

    /**
     * Result of changePhone in the new-number step. A non-null bean counts as success: it moves to
     * ChangePhoneCompleteActivity and finishes this screen. The error branch runs separately from
     * that check, so any error code shows a toast: 1008 and 1011 map to local strings, and any
     * other code shows the server's errorMessage.
     */
    override fun onChangePhone(
        bean: SendVerifyCodeBean?,
        errorCode: String?,
        errorMessage: String?
    ) {
        CommonUtils.dismissLoading(this)
        if (bean != null) {
            ToastUtils.showToast(this, resources.getString(R.string.code_sent))
            val intent = Intent(this, ChangePhoneCompleteActivity::class.java)
            startActivity(intent)
            finish()
        }

        errorCode?.let { c->
            ToastUtils.showToast(this, when(c) {
                "1008" -> getString(R.string.error_1008)
                "1011" -> getString(R.string.error_1011)
                else -> errorMessage
            })
        }
    }

    /**
     * Result of verifySmsCaptcha in the old-number step. Only isSuccess() returning true moves on;
     * a null or failed bean just dismisses the loading dialog and leaves the user on this screen.
     */
    override fun onVerifySmsCaptcha(bean: VerifyOldPhoneBean?) {
        CommonUtils.dismissLoading(this)
        if (bean?.isSuccess() == true) {
            val intent = Intent(this, ChangePhoneActivity::class.java)
            // Relaunching the same class with type 0 and no intent_phone switches the layout to
            // new-number entry, and finish() keeps the verified step off the back stack.
            intent.putExtra("intent_type", 0)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Result of sendVerifyCode, which a tap on tv_count_down triggers in either step; a non-null
     * bean starts the 60-second count-down, and its finish listener later swaps the label.
     */
    override fun onSendVerifyCode(bean: SendVerifyCodeBean?) {
        CommonUtils.dismissLoading(this)
        if (bean != null) {
            ToastUtils.showToast(this, resources.getString(R.string.verify_code_sent))
            findViewById<CountDownTextView>(R.id.tv_count_down)?.startCountDown(60L)
        }
    }

    override fun initPresenter(): BasePresenter {
        // mPresenter is cast to the contract presenter wherever this view calls it, so this must
        // return an object that implements that interface.
        return ChangePhonePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_phone
    }

    override fun initView() {
        findViewById<Toolbar>(R.id.tool_bar)?.title = ""
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.change_phone)
        setSupportActionBar(findViewById(R.id.tool_bar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        findViewById<Toolbar>(R.id.tool_bar)?.setNavigationOnClickListener {
            finish()
        }

        // Step 1 disables et_phone, so the code is checked against the prefilled current number;
        // step 0 leaves the field editable for the new number.
        if (type == 1) {
            OrderHelper.setViewHidden(findViewById(R.id.tv_hint1), false)
            findViewById<TextView>(R.id.tv_complete).setText(R.string.comfirm)
            findViewById<EditText>(R.id.et_phone).apply {
                setHint(R.string.please_enter_phone_old)
                isEnabled = false
            }
        } else {
            OrderHelper.setViewHidden(findViewById(R.id.tv_hint2), false)
            findViewById<TextView>(R.id.tv_complete).setText(R.string.next)
            findViewById<EditText>(R.id.et_phone).setHint(R.string.please_enter_phone_new)
            OrderHelper.setViewHidden(findViewById(R.id.tv_warn), false)

        }

        findViewById<EditText>(R.id.et_phone).setText(phone)

        findViewById<TextView>(R.id.toolbar_title).setText(R.string.change_phone)
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true)
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.tool_bar))
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.colorwhite), false)

        findViewById<TextView>(R.id.tv_complete).setOnClickListener(this)

        findViewById<CountDownTextView>(R.id.tv_count_down).apply {
            normalText = this@ChangePhoneActivity.resources.getString(R.string.get_code_again)
            setText(normalText)
            setCountDownText("倒计时(", "s)")
            closeKeepCountDown = false
            countDownClickable = false
            showFormatTime = false
            intervalUnit = TimeUnit.SECONDS

            // Start and tick events are ignored; only the finish event changes the label.
            onCountDownStartListener = CountDownStartIgnorer
            onCountDownTickListener = CountDownTickIgnorer
            onCountDownFinishListener =
                object : CountDownTextView.OnCountDownFinishListener {
                    override fun onFinish() {
                        this@ChangePhoneActivity.findViewById<CountDownTextView>(R.id.tv_count_down)?.setText(this@ChangePhoneActivity.resources.getString(
                            R.string.iv_not_code
                        ))
                    }
                }
            setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    // Codes go to whatever et_phone holds at tap time: the old number in step 1,
                    // or the typed new number in step 0.
                    val phone = this@ChangePhoneActivity.findViewById<EditText>(R.id.et_phone)?.text.toString()
                    if (TextUtils.isEmpty(phone)){
                        ToastUtils.showToast(this@ChangePhoneActivity, this@ChangePhoneActivity.resources.getString(R.string.input_phone))
                    } else {
                        // 获取验证码
                        CommonUtils.showLoadingWithDefaults(this@ChangePhoneActivity, null, false, 3)
                        (mPresenter as SmsVerifyPresenter).sendVerifyCode(phone)
                    }

                }
            })

        }

        // The complete button's background follows whether et_code has non-blank text; the button
        // stays clickable either way, and onClick makes its own empty checks.
        findViewById<EditText>(R.id.et_code).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (StringUtils.isTrimEmpty(s.toString())) {
                    findViewById<TextView>(R.id.tv_complete).setBackgroundResource(R.drawable.ui_common_btn_s)
                } else {
                    findViewById<TextView>(R.id.tv_complete).setBackgroundResource(R.drawable.btn_update_avatar)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun initListener() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_complete -> {
                // Both fields must be non-empty before verifySmsCaptcha; the first empty one
                // produces a toast and nothing is sent.
                if (type == 1) {
                    //先验证旧手机是否可用
                    val phone = findViewById<EditText>(R.id.et_phone).text.toString()
                    val code = findViewById<EditText>(R.id.et_code).text.toString()
                    when {
                        TextUtils.isEmpty(phone) ->
                            ToastUtils.showToast(this, resources.getString(R.string.please_enter_phone))

                        TextUtils.isEmpty(code) ->
                            ToastUtils.showToast(this, resources.getString(R.string.input_code))

                        else -> {
                            CommonUtils.showLoadingWithDefaults(this, null, false, 1)
                            //验证旧手机验证码
                            (mPresenter as SmsVerifyPresenter).verifySmsCaptcha(phone, code)
                        }
                    }
                } else {
                    //开始绑定新手机
                    val phone = findViewById<EditText>(R.id.et_phone)?.text.toString()
                    val code = findViewById<EditText>(R.id.et_code)?.text.toString()

                    when {
                        TextUtils.isEmpty(phone) ->
                            ToastUtils.showToast(this, resources.getString(R.string.input_phone))

                        TextUtils.isEmpty(code) ->
                            ToastUtils.showToast(this, resources.getString(R.string.input_code))

                        else ->{
                            CommonUtils.showLoadingWithDefaults(this, null, false, 3)
                            // The presenter receives the two inputs under these keys; typing
                            // 5551234 with code 123456 sends {phoneNumber=5551234,
                            // verifyCode=123456}.
                            val param = mapOf("phoneNumber" to phone, "verifyCode" to code)
                            //提交更改
                            (mPresenter as SmsVerifyPresenter).changePhone(param)
                        }
                    }
                }

            }
        }
    }
}
