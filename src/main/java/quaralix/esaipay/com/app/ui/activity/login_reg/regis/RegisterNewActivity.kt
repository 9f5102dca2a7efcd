/*
 * Runs a registration form in two modes picked by the "intent_type" extra: mode 1 hides the phone
 * and code rows and submits only password, emergency phone and recommend code through the
 * presenter's login, while any other value checks phone, code, password and agreement and calls
 * the presenter's register. Clicks, spans and the countdown view all start work on the presenter,
 * which answers through the LoginCallbackView methods further down. Those callbacks dismiss the
 * loading indicator, start the 60-second countdown, save user info and finally call navigateNext.
 * The shared state is intentType, isAgreed, isPasswordHidden and jumpToMain, and onRegisterFailed
 * may call submitRegister again after a delay before navigating.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.regis

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SpanUtils

import app.login.callback.LoginCallbackView
import app.login.callback.LoginCaptchaPresenter
import app.login.callback.LoginPresenter2 as RegisterPresenter
import app.login.register.presenter.AgreementClickableSpan as AgreementSpan
import app.login.register.presenter.ClearCodeTextWatcher as CodeTextWatcher
import app.login.register.presenter.SendVerifyCodeClickListener as CountDownClickListener
import app.login.register.presenter.CountDownFinishListener2 as CountDownFinishListener
import app.login.register.presenter.CountDownStartListener2 as CountDownFormatter
import app.login.register.presenter.CountDownTickListener2 as CountDownParser
import app.login.register.presenter.EmergencyPhoneTextWatcher
import app.util.OrderHelper
import app.util.PermissionDialogHelper
import app.ui.dialog.common.ContentDialog as CommonDialog

import com.blankj.utilcode.util.StringUtils

import java.util.Arrays
import java.util.concurrent.TimeUnit

import app.util.CommonUtils

import com.silencedut.router.Router

import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.BaseMvpActivity
import quaralix.esaipay.com.app.base.BasePresenter
import quaralix.esaipay.com.app.bean.LoginBean
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean
import quaralix.esaipay.com.app.router.LoginRouter
import quaralix.esaipay.com.app.ui.MainActivity
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity
import quaralix.esaipay.com.app.util.CountDownTextView

class RegisterNewActivity : BaseMvpActivity<BasePresenter>(), View.OnClickListener, LoginCallbackView {

    /**
     * Read once in initView; a missing extra yields 0, which selects the full phone-and-code form.
     */
    var intentType: Int = 0
    /**
     * Set to true only in onRegisterFailed when the returned worker exists and is not
     * "Incomplete"; navigateNext reads it to choose between the main screen and
     * ServiceAreaActivity, so every other path leads to the service-area screen.
     */
    var jumpToMain: Boolean = false
    /**
     * Flipped by each tap on iv_agree; both submit paths stop with a toast while it is false.
     */
    var isAgreed = false
    /**
     * Starts true, so the first tap on the eye shows the password in plain text.
     */
    var isPasswordHidden = true

    companion object {
        const val ZERO_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return 2131492991
    }

    override fun initPresenter(): BasePresenter {
        return RegisterPresenter(this)
    }

    override fun initListener() {
    }

    override fun initView() {
        // Colours the fake status bar view and turns on light mode so the status bar icons are
        // drawn dark.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(findViewById<View>(R.id.fake_status_bar), ContextCompat.getColor(this, 2131100104))
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true)

        intentType = intent.getIntExtra("intent_type", 0)
        setToolBar(findViewById<Toolbar>(R.id.tool_bar), "")

        // In mode 1 the title and button text change, and the phone row, code row and their
        // divider views are hidden; the button then goes to submitRegister instead of the
        // phone-and-code checks.
        if (intentType == 1) {
            findViewById<TextView>(R.id.toolbar_title).setText(2131755097)
            OrderHelper.setViewHidden(findViewById<LinearLayout>(R.id.llt_code), true)
            findViewById<TextView>(R.id.tv_register).setText(2131755096)
            OrderHelper.setViewHidden(findViewById<LinearLayout>(R.id.llt_phone), true)
            OrderHelper.setViewHidden(findViewById<View>(R.id.view_phone), true)
            OrderHelper.setViewHidden(findViewById<View>(R.id.view_code), true)
        } else {
            findViewById<TextView>(R.id.toolbar_title).setText(2131755110)
        }

        (findViewById<TextView>(R.id.tv_register) as TextView).setOnClickListener(this)
        (findViewById<ImageView>(R.id.iv_phone_clean) as ImageView).setOnClickListener(this)
        (findViewById<ImageView>(R.id.iv_emergency_phone_clean) as ImageView).setOnClickListener(this)
        (findViewById<RelativeLayout>(R.id.rl_eye) as RelativeLayout).setOnClickListener(this)
        (findViewById<ImageView>(R.id.iv_eye) as ImageView).setOnClickListener(this)
        (findViewById<ImageView>(R.id.iv_agree) as ImageView).setOnClickListener(this)
        (findViewById<ImageView>(R.id.iv_clean_code_edit) as ImageView).setOnClickListener(this)

        // Builds the voice-code prompt: a coloured lead-in, then an appended part with its own
        // colour, an underline and voiceCaptchaSpan as its click handler; create() finishes the
        // builder.
        val tvSendVoiceCaptcha = findViewById<TextView>(R.id.tv_send_voice_captcha)
        val spanUtils: SpanUtils = app.util.OutlinedCalls.spanStartingWith(tvSendVoiceCaptcha, "收不到验证码？点击获取 ")
        spanUtils.setForegroundColor(ContextCompat.getColor(this, 2131100028))
        spanUtils.append("语音验证码")
        spanUtils.setForegroundColor(ContextCompat.getColor(this, 2131100035))
        spanUtils.setUnderline()
        spanUtils.setClickSpan(voiceCaptchaSpan)
        spanUtils.create()

        // The countdown is not clickable while running and ticks in seconds with an empty prefix
        // and a seconds suffix; it starts only when onVerifyCodeSent or onRegisterSuccess calls
        // startCountDown(60L), and its click listener receives this activity.
        val countDownTextView = findViewById<CountDownTextView>(R.id.tv_count_down)
        countDownTextView.normalText = resources.getString(2131755093)
        countDownTextView.setText(countDownTextView.normalText)
        countDownTextView.setCountDownText("", "s后重新获取")
        countDownTextView.closeKeepCountDown = (false)
        countDownTextView.countDownClickable = (false)
        countDownTextView.showFormatTime = (false)
        countDownTextView.intervalUnit = (TimeUnit.SECONDS)
        countDownTextView.onCountDownStartListener = CountDownFormatter
        countDownTextView.onCountDownTickListener = CountDownParser
        countDownTextView.onCountDownFinishListener = CountDownFinishListener(this)
        countDownTextView.setOnClickListener(CountDownClickListener(this))

        findViewById<EditText>(R.id.et_code)?.addTextChangedListener(CodeTextWatcher(this))
        findViewById<EditText>(R.id.et_emergency_phone)?.addTextChangedListener(EmergencyPhoneTextWatcher(this))

        // Character ranges 7 to 16 and 17 to 26 of the string resource become the two agreement
        // links, opened with 0 and 1; the offsets are fixed, so a resource text shorter than 26
        // characters makes setSpan throw IndexOutOfBoundsException, and other wording puts the
        // links on the wrong characters.
        val agreementSpan = SpannableStringBuilder(this.getString(2131755104))
        agreementSpan.setSpan(
            AgreementSpan(
                this,
                AgreementOpener(
                    0,
                    this
                )
            ), 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        agreementSpan.setSpan(
            AgreementSpan(
                this, AgreementOpener(
                    1,
                    this
                )
            ), 17, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The zero-width space makes the text end after the last link, so a tap to the right of
        // the line, which LinkMovementMethod maps to the last character, lands on plain text and
        // not on the second link.
        agreementSpan.append("\u200b")
        val agreementTextView = findViewById<TextView>(R.id.tv_agreement) as TextView
        agreementTextView.setText(agreementSpan)
        agreementTextView.setMovementMethod(LinkMovementMethod.getInstance())
        // A transparent highlight keeps a tapped link from showing a coloured background.
        agreementTextView.setHighlightColor(ContextCompat.getColor(this, com.didi.chameleon.sdk.R.color.transparent))
    }

    /**
     * Clicking the voice-code text needs a non-empty phone field; if it has one, a loading
     * indicator is shown and the presenter is asked for a voice captcha for that number.
     */
    val voiceCaptchaSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            val zeroIndex = ZERO_INDEX
            // If the view is missing, the safe call gives null, and toString() on it gives the
            // string "null", which passes the emptiness check.
            val phoneNumber = findViewById<EditText>(R.id.et_phone)?.text.toString()
            if (TextUtils.isEmpty(phoneNumber)) {
                OrderHelper.showToastApp("请输入手机号码")
            } else {
                CommonUtils.showLoading(this@RegisterNewActivity, "发送中...", false)
                (mPresenter as LoginCaptchaPresenter).sendVoiceCaptcha(phoneNumber)
            }
        }

        // Replaces ClickableSpan's default without calling super, so the link colour is never
        // applied and the colour set through SpanUtils stays; only a white background and the
        // underline are set.
        override fun updateDrawState(ds: TextPaint) {
            ds.bgColor = Color.WHITE
            ds.isUnderlineText = true
        }
    }

    /**
     * Dispatches on the clicked view's id; a null view gives a null id that matches no branch.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        when (id) {
            R.id.tv_register -> {
                if (intentType == 1) {
                    submitRegister()
                } else {
                    val userNumber = findViewById<EditText>(R.id.et_phone)?.text.toString()
                    val inputCode = findViewById<EditText>(R.id.et_code)?.text.toString()
                    val password = findViewById<EditText>(R.id.et_password)?.text.toString()

                    // Only the first failing check shows its toast. For example, with phone and
                    // code filled and password "abc12", the length test fails on 5 characters.
                    // Length is counted after trim, so "  abcde  " also counts as 5.
                    when {
                        TextUtils.isEmpty(userNumber) -> OrderHelper.showToastApp("请输入手机号码")
                        TextUtils.isEmpty(password) -> OrderHelper.showToastApp("请输入登录密码")
                        TextUtils.isEmpty(inputCode) -> OrderHelper.showToastApp("请输入验证码")
                        password.trim().length < 6 || password.trim().length > 20 -> OrderHelper.showToastApp("密码长度为6-20位，请重新输入")
                        !isAgreed -> OrderHelper.showToastApp("请勾选示例服务协议和隐私政策")
                        else -> {
                            // Only the phone number and verify code go into the register request
                            // map.
                            val params = hashMapOf<String, Any>().apply {
                                put("phoneNumber", userNumber)
                                put("verifyCode", inputCode)
                            }
                            CommonUtils.showLoadingWithDefaults(
                                this@RegisterNewActivity,
                                null,
                                false,
                                3
                            )
                            (mPresenter as LoginCaptchaPresenter).register(params)
                        }
                    }
                }
            }
            // Each tap switches the password field between plain and masked text and swaps the eye
            // icon; setSelection puts the caret back at the end after the transformation changes.
            R.id.rl_eye, R.id.iv_eye -> {
                if (isPasswordHidden) {
                    findViewById<ImageView>(R.id.iv_eye).setImageResource(2131624118)
                    findViewById<EditText>(R.id.et_password).setTransformationMethod(
                        HideReturnsTransformationMethod.getInstance()
                    )
                    findViewById<EditText>(R.id.et_password).setSelection(findViewById<EditText>(R.id.et_password).text.length)
                } else {
                    findViewById<ImageView>(R.id.iv_eye).setImageResource(2131624117)
                    findViewById<EditText>(R.id.et_password).setTransformationMethod(
                        PasswordTransformationMethod.getInstance()
                    )
                    findViewById<EditText>(R.id.et_password).setSelection(findViewById<EditText>(R.id.et_password).text.length)
                }
                // Flipped after the branch, so the branch above acts on the state that was shown
                // before the tap.
                isPasswordHidden = !isPasswordHidden
            }
            R.id.iv_phone_clean -> {
                findViewById<EditText>(R.id.et_phone).setText("")
            }
            R.id.iv_emergency_phone_clean -> {
                findViewById<EditText>(R.id.et_emergency_phone).setText("")
            }
            // The icon follows the new value of isAgreed.
            R.id.iv_agree -> {
                isAgreed = !isAgreed
                if (isAgreed) {
                    findViewById<ImageView>(R.id.iv_agree).setImageResource(2131624073)
                } else {
                    findViewById<ImageView>(R.id.iv_agree).setImageResource(2131624196)
                }
            }
            R.id.iv_clean_code_edit -> {
                findViewById<EditText>(R.id.et_code).setText("")
            }
        }
    }

    /**
     * Used by mode 1's button and by the delayed retry in onRegisterFailed, so it checks the
     * fields again each time. Empty emergency-phone and recommend-code fields are sent as empty
     * strings; only the password is required, and it must be 6 to 20 characters after trim.
     */
    fun submitRegister() {
        val emergencyPhone = findViewById<EditText>(R.id.et_emergency_phone)?.text.toString()
        val recommendCode = findViewById<EditText>(R.id.et_recommend_code)?.text.toString()
        val password = findViewById<EditText>(R.id.et_password)?.text.toString()

        if (TextUtils.isEmpty(password)) {
            OrderHelper.showToastApp("请输入登录密码")
        } else if (password.trim().length < 6 || password.trim().length > 20) {
            OrderHelper.showToastApp("密码长度为6-20位，请重新输入")
        } else if (!isAgreed) {
            OrderHelper.showToastApp("请勾选示例服务协议和隐私政策")
        } else {
            val params = hashMapOf<String, Any>().apply {
                put("password", password)
                put("emergencyPhone", emergencyPhone)
                put("recommendCode", recommendCode)
            }
            // The reply comes back through onLoginStart and onLoginSuccess, and both of them
            // dismiss this loading indicator.
            CommonUtils.showLoadingWithDefaults(this@RegisterNewActivity, null, false, 1)
            (mPresenter as LoginCaptchaPresenter).login(params)
        }
    }

    /**
     * Only shows a toast; any loading indicator stays on screen.
     */
    override fun showCodeError(error: String) {
        OrderHelper.showToastApp(error)
    }

    /**
     * Ignores phoneError and always shows the same account-deactivated dialog with a
     * customer-service phone number, duty hours and two buttons; a failure while filling the list
     * is logged and the dialog is still shown.
     */
    override fun showPhoneError(phoneError: String) {
        CommonUtils.dismissLoading(this)
        val contentDialog = CommonDialog(this)
        contentDialog.title = "提示"
        val contents = arrayOf<String>("账号已注销，有疑问请联系客服:\n400-000-0000")
        try {
            // A new list is assigned before adding, so the dialog shows only this one entry.
            contentDialog.listItems = ArrayList()
            contentDialog.listItems.addAll(Arrays.asList(*contents))
        } catch (e: Exception) {
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG")
        }
        contentDialog.body = "客服值班时间: 08:00-21:30"
        contentDialog.negativeText = "取消"
        contentDialog.positiveText = "联系客服"
        contentDialog.listener = object : CommonDialog.ContentActionListener {
            // The lint check is suppressed because CALL_PHONE is requested at runtime just below,
            // and the call is placed only in onGranted; denial shows a permission dialog.
            @SuppressLint("MissingPermission")
            override fun onPositive() {
                val permissions = arrayOf(Manifest.permission.CALL_PHONE)
                (com.yanzhenjie.permission.AndPermission.with(this@RegisterNewActivity)
                    .runtime()).permission(*permissions)
                    .onGranted { PhoneUtils.call("4000000000") }
                    .onDenied { denied -> PermissionDialogHelper.showPermissionDialog(this@RegisterNewActivity, denied) }
                    .start()
            }

            // Cancel does nothing here.
            override fun onNegative() {
            }
        }
        contentDialog.show()
    }

    /**
     * Shows the code-sent toast, starts the 60-second countdown with new styling and hides the
     * voice-code prompt; unlike onVerifyCodeSent it does not dismiss the loading indicator.
     */
    override fun onRegisterSuccess() {
        OrderHelper.showToastApp("验证码已发送")
        val countDownTextView = findViewById<CountDownTextView>(R.id.tv_count_down)
        countDownTextView?.startCountDown(60L)
        findViewById<TextView>(R.id.tv_count_down)?.setBackgroundResource(2131231357)
        findViewById<TextView>(R.id.tv_count_down)?.setTextColor(ContextCompat.getColor(this, 2131099890))
        findViewById<TextView>(R.id.tv_send_voice_captcha).visibility = View.GONE
    }

    /**
     * A null bean only dismisses the loading indicator. Otherwise the old login data is cleared,
     * the bean and the phone number are stored, and the worker state decides the next step.
     */
    override fun onRegisterFailed(bean: LoginBean?) {
        CommonUtils.dismissLoading(this)
        if (bean != null) {
            OrderHelper.clearLoginInfo()
            OrderHelper.saveUserInfo(com.blankj.utilcode.util.GsonUtils.toJson(bean))
            OrderHelper.savePhone(findViewById<EditText>(R.id.et_phone)?.text.toString())
            if (bean.payload != null) {
                CommonUtils.markPhoneRegistered(this)
            }
            // A null payload or worker, or an identityStatus of "Incomplete", leads to
            // submitRegister after 555 ms on a Handler bound to the calling thread's looper. Any
            // other status sets jumpToMain and navigates at once.
            if (bean.payload?.qualifiedWorker == null || "Incomplete" == bean.payload?.qualifiedWorker?.identityStatus) {
                val handler = Handler()
                handler.postDelayed({
                    val zeroIndex = ZERO_INDEX
                    submitRegister()
                }, 555L)
            } else {
                jumpToMain = true
                CommonUtils.dismissLoading(this)
                navigateNext()
            }
        }
    }

    /**
     * A null result reveals the voice-code prompt as another way to get a code; a non-null result
     * starts the same 60-second countdown with the same styling as onRegisterSuccess.
     */
    override fun onVerifyCodeSent(result: SendVerifyCodeBean?) {
        CommonUtils.dismissLoading(this)
        if (result == null) {
            findViewById<TextView>(R.id.tv_send_voice_captcha).visibility = View.VISIBLE
        } else {
            OrderHelper.showToastApp("验证码已发送")
            val countDownTextView = findViewById<CountDownTextView>(R.id.tv_count_down)
            countDownTextView?.startCountDown(60L)
            findViewById<TextView>(R.id.tv_count_down)?.setBackgroundResource(2131231357)
            findViewById<TextView>(R.id.tv_count_down)?.setTextColor(ContextCompat.getColor(this, 2131099890))
        }
    }

    override fun onLoginStart() {
        CommonUtils.dismissLoading(this)
    }

    /**
     * Reads the stored user info, sets the worker's identityStatus to "Normal" and creates the
     * worker entry if it is missing, then saves it. This uses the payload saved earlier and calls
     * it without a null check.
     */
    override fun onLoginSuccess(bean: LoginBean?) {
        CommonUtils.dismissLoading(this)
        if (bean != null) {
            CommonUtils.markPhoneRegistered(this)
            val userInfo = OrderHelper.getUserInfo()
            if (userInfo.payload.qualifiedWorker == null) {
                val qualifiedWorkerEntity = LoginBean.PayloadEntity.QualifiedWorkerEntity()
                qualifiedWorkerEntity.identityStatus = "Normal"
                userInfo.payload.qualifiedWorker = qualifiedWorkerEntity
            } else {
                userInfo.payload.qualifiedWorker.identityStatus = "Normal"
            }
            OrderHelper.saveUserInfo(com.blankj.utilcode.util.GsonUtils.toJson(userInfo))

            // When the button reads "提交" (submit), navigation waits for the success toast's
            // callback; otherwise it happens at once.
            if (StringUtils.equals("提交", findViewById<TextView>(R.id.tv_register).text)) {
                OrderHelper.showDefaultToast(this, "提交成功") {
                    val zeroIndex = ZERO_INDEX
                    navigateNext()
                }
            } else {
                navigateNext()
            }
        }
    }

    /**
     * If jumpToMain is set, LoginRouter receivers get onLogin and the main screen opens; otherwise
     * ServiceAreaActivity opens with a marker extra. In both cases finish() removes this screen,
     * so Back does not return to the form.
     */
    fun navigateNext() {
        if (jumpToMain) {
            Router.instance().getReceiver(LoginRouter::class.java).onLogin()
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            val serviceAreaIntent = Intent(this@RegisterNewActivity, ServiceAreaActivity::class.java)
            serviceAreaIntent.putExtra("标识", "注册")
            startActivity(serviceAreaIntent)
        }
        finish()
    }
}
