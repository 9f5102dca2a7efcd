/*
 * Runs a login screen that takes a phone number plus either an SMS code or a password, chosen by
 * loginMode, and sends the request through the presenter. Taps on views, the count-down label and
 * the voice-code span go to the presenter. Its callbacks (onVerifyCodeSent, onRegisterSuccess,
 * onLoginSuccess, showPhoneError) dismiss the loading indicator, then drive the count-down or
 * navigate. A login response is stored through OrderHelper and opens either the main screen or
 * registration, after which this activity finishes. The spans, the count-down listeners and the
 * SMS send handler are all attached in initView.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils

import com.blankj.utilcode.util.StringUtils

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
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterNewActivity
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.agreement.AgreenMentActivity
import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordForgetActivity
import quaralix.esaipay.com.app.util.CountDownTextView

import app.login.callback.LoginCaptchaPresenter as ILoginPresenter
import app.login.callback.LoginCallbackView
import app.login.callback.LoginPresenter2 as LoginCaptchaPresenter
import app.ui.dialog.common.ContentDialog as CommonDialog
import app.util.OrderHelper
import app.util.PasswordModifyView
import app.util.PermissionDialogHelper

class LoginNewActivity : BaseMvpActivity<BasePresenter>(), Handler.Callback, View.OnClickListener, LoginCallbackView {
    /**
     * Created on first use with this activity as its callback, so delayed messages arrive in
     * handleMessage; only the logo tap counter uses it.
     */
    private val handler: Handler by lazy {
        val handler = Handler(this@LoginNewActivity)
        handler
    }

    /**
     * Consecutive logo taps; reset to 0 by handleMessage one second after the latest tap, or on
     * the sixteenth tap.
     */
    private var clickCount = 0
    /**
     * 0 means SMS-code login and 1 means password login; the single et_code field holds whichever
     * value the mode asks for.
     */
    private var loginMode = 0
    /**
     * Agreement checkbox state; the login button sends nothing until this is true.
     */
    private var isAgreed = false


    /**
     * 语音验证码点击
     */
    private val voiceCaptchaSpan: ClickableSpan = object : ClickableSpan() {
        // Asks the presenter for a voice code for the typed number; an empty field only shows a
        // toast. The cast requires the presenter built in initPresenter to implement
        // ILoginPresenter.
        override fun onClick(widget: View) {
            val etPhone = findViewById<EditText?>(R.id.et_phone)
            val phoneStr: String = etPhone?.getText().toString()
            if (TextUtils.isEmpty(phoneStr)) {
                OrderHelper.showToastApp(resources.getString(2131755101))
                return
            }
            CommonUtils.showLoading(this@LoginNewActivity, "发送中...", false)
            (mPresenter as ILoginPresenter).sendVoiceCaptcha(phoneStr)
        }

        // Draws the link on a white background with an underline.
        override fun updateDrawState(ds: TextPaint) {
            ds.bgColor = 0xFFFFFFFF.toInt()
            ds.isUnderlineText = true
        }
    }

    /**
     * 协议条款
     */
    private val agreementSpan: ClickableSpan = object : ClickableSpan() {
        // Opens the agreement page, telling it which document to show through the title extra.
        override fun onClick(widget: View) {
            val intent = Intent(this@LoginNewActivity, AgreenMentActivity::class.java)
            intent.putExtra("标题", "示例服务协议")
            startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.bgColor = 0xFFFFFFFF.toInt()
            ds.isUnderlineText = false
        }
    }
    /**
     * Same as agreementSpan except for the title extra passed to AgreenMentActivity; both draw
     * without an underline.
     */
    private val privacySpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(this@LoginNewActivity, AgreenMentActivity::class.java)
            intent.putExtra("标题", "示例隐私政策")
            startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.bgColor = 0xFFFFFFFF.toInt()
            ds.isUnderlineText = false
        }
    }

    fun switchLoginMode() {
        // Every call flips the mode, whichever of the two tabs was tapped.
        loginMode = if (loginMode == 0) 1 else 0

        //设置sms和pwd不选中
        val tvSms = findViewById<TextView>(R.id.tv_sms)
        if (tvSms != null) {
            tvSms.setBackground(null)
            tvSms.setTextColor(ContextCompat.getColor(this@LoginNewActivity, 2131099764))
        }
        val tvPwd = findViewById<TextView?>(R.id.tv_pwd)
        if (tvPwd != null) {
            tvPwd.setBackground(null)
            tvPwd.setTextColor(ContextCompat.getColor(this@LoginNewActivity, 2131099764))
        }
        when (loginMode) {
            0 -> {
                //模式0：选中短信登录
                if (tvSms != null) {
                    tvSms.setBackgroundResource(2131230992)
                    tvSms.setTextColor(ContextCompat.getColor(this@LoginNewActivity, R.color.colorPrimary))
                }
                val etCode = findViewById<EditText>(R.id.et_code)
                if (etCode != null) {
                    // Shows the SMS code as plain text and clears whatever was typed in password
                    // mode.
                    etCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    etCode.setText("")
                    etCode.setHint(2131755077)
                }

                //隐藏密码框开关按钮
                val ivShowPassword = findViewById<ImageView>(R.id.iv_show_password)
                if (ivShowPassword != null) OrderHelper.setViewHidden(ivShowPassword, true)
                val tvCountDown = findViewById<CountDownTextView>(R.id.tv_count_down)
                if (tvCountDown != null) OrderHelper.setViewHidden(tvCountDown, false)
            }
            1 -> {
                //模式1：选中密码登录
                if (tvPwd != null) {
                    tvPwd.setBackgroundResource(2131230992)
                    tvPwd.setTextColor(ContextCompat.getColor(this@LoginNewActivity, R.color.colorPrimary))
                }
                val etCode = findViewById<EditText>(R.id.et_code)
                if (etCode != null) {
                    // Masks the shared field for password entry and clears the SMS code typed
                    // before.
                    etCode.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    etCode.setText("")
                    etCode.setHint(2131755086)
                }

                //显示密码框开关按钮
                val ivShowPassword = findViewById<ImageView>(R.id.iv_show_password)
                if (ivShowPassword != null) OrderHelper.setViewHidden(ivShowPassword, false)
                val tvCountDown = findViewById<CountDownTextView>(R.id.tv_count_down)
                if (tvCountDown != null) OrderHelper.setViewHidden(tvCountDown, true)
            }
        }
    }

    override fun getLayoutId(): Int {
        return 2131492990
    }

    override fun initPresenter(): BasePresenter? {
        // The presenter gets this activity as its LoginCallbackView; the casts to ILoginPresenter
        // elsewhere depend on the object returned here.
        return LoginCaptchaPresenter(this)
    }

    override fun initListener() {}
    override fun initView() {
        val tvTitle = findViewById<TextView>(R.id.toolbar_title)
        tvTitle.setText(2131755090)
        val toolBar = findViewById<Toolbar>(R.id.tool_bar)
        setToolBar(toolBar, "")
        // 设置假的 Status Bar 颜色
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(findViewById<View>(R.id.fake_status_bar), ContextCompat.getColor(this@LoginNewActivity, 2131100104))
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this@LoginNewActivity, true)
        findViewById<TextView>(R.id.tv_register).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_login).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_logo).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_sms).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_pwd).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_show_password).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_forget_pwd).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_check).setOnClickListener(this)
        //语音验证码
        val tvSendVoiceCaptcha = findViewById<TextView>(R.id.tv_send_voice_captcha)
        // SpanUtils applies each setter to the text appended just before it, so only 获取语音验证码 gets
        // the colour, underline and voiceCaptchaSpan.
        val utils = SpanUtils(tvSendVoiceCaptcha)
        utils.append("收不到短信验证码？点击 ")
            .setForegroundColor(ContextCompat.getColor(this@LoginNewActivity, 2131100053))
            .append("获取语音验证码")
            .setForegroundColor(ContextCompat.getColor(this@LoginNewActivity, R.color.colorPrimary))
            .setUnderline()
            .setClickSpan(voiceCaptchaSpan)
            .create()

        //勾选同意协议
        val tvReadTick = findViewById<TextView>(R.id.tv_read_and_tick)
        val readTickUtils = SpanUtils(tvReadTick)
        // Builds the agreement sentence with two separately clickable titles, each tied to its own
        // span.
        readTickUtils.append("我已认真阅读并同意")
            .append("《示例服务协议》")
            .setForegroundColor(ContextCompat.getColor(this@LoginNewActivity, 2131099888))
            .setClickSpan(agreementSpan)
            .append("\u200b")
            .append("和")
            .append("《示例隐私政策》")
            .setForegroundColor(ContextCompat.getColor(this@LoginNewActivity, 2131099888))
            .setClickSpan(privacySpan)
            .append("\u200b") //零宽度空白字符
            .create()

        //倒计时
        val tvCountDown = findViewById<CountDownTextView>(R.id.tv_count_down)
        // The label starts with its normal text; start and tick events are handled by the shared
        // no-op listeners.
        tvCountDown.normalText = resources.getString(2131755093)
        tvCountDown.setText(tvCountDown.normalText)
        tvCountDown.setCountDownText("倒计时(", "s)")
        tvCountDown.closeKeepCountDown = false
        tvCountDown.countDownClickable = false
        tvCountDown.showFormatTime = false
        tvCountDown.intervalUnit = TimeUnit.SECONDS
        //开始倒计时
        tvCountDown.onCountDownStartListener = NoOpStartListener
        //倒计时跳动
        tvCountDown.onCountDownTickListener = NoOpTickListener
        //结束倒计时
        tvCountDown.onCountDownFinishListener = object : CountDownTextView.OnCountDownFinishListener {
            // When a count-down ends the label text changes and the voice-code link becomes
            // visible; onRegisterSuccess hides it again once a new code is sent.
            override fun onFinish() {
                val tvCountDown = findViewById<CountDownTextView>(R.id.tv_count_down)
                if (tvCountDown != null) tvCountDown.setText(resources.getString(2131755107))

                //显示语音验证码
                val tvSendVoiceCaptcha = findViewById<TextView>(R.id.tv_send_voice_captcha)
                tvSendVoiceCaptcha.setVisibility(View.VISIBLE)
            }
        }

        //发送短信验证码
        tvCountDown.setOnClickListener(View.OnClickListener {
            // Sends an SMS code for the typed number; an empty number shows a toast and sends
            // nothing. The count-down starts only in the presenter's success callback, not here.
            val etPhone = findViewById<EditText?>(R.id.et_phone)
            val phoneStr: String? = etPhone?.getText()?.toString()
            if (TextUtils.isEmpty(phoneStr)) {
                OrderHelper.showToastApp(resources.getString(2131755101))
                return@OnClickListener
            }
            CommonUtils.showLoading(this@LoginNewActivity, "发送中...", false)
            (mPresenter as ILoginPresenter).sendSmsCode(phoneStr)
        })
    }

    /**
     * A null bean only dismisses the loading indicator; otherwise a toast appears and a 60-second
     * count-down starts, since the interval unit is seconds.
     */
    override fun onVerifyCodeSent(bean: SendVerifyCodeBean?) {
        CommonUtils.dismissLoading(this)
        if (bean != null) {
            OrderHelper.showToastApp(resources.getString(2131755109))
            val tvCountDown = findViewById<CountDownTextView>(R.id.tv_count_down)
            if (tvCountDown != null) {
                tvCountDown.startCountDown(60)
            }
        }
    }

    override fun showCodeError(codeError: String?) {
        // Shows the error as a toast and leaves the loading indicator as it is.
        OrderHelper.showToastApp(codeError)
    }

    /**
     * Shows a dialog with a fixed message and a hotline button. The button asks for CALL_PHONE at
     * runtime, dials through HotlineDialCallback when granted, and otherwise shows
     * PermissionDialogHelper's dialog for the denied permissions.
     */
    override fun showPhoneError(phoneError: String) {
        CommonUtils.dismissLoading(this)
        val commonDialog = CommonDialog(this@LoginNewActivity)
        commonDialog.title = "提示"
        commonDialog.listItems = arrayListOf("账号已注销，有疑问请联系客服:\n400-123-4567")
        commonDialog.body = "客服值班时间: 08:00-21:30"
        commonDialog.negativeText = "取消"
        commonDialog.positiveText = "联系客服"
        commonDialog.listener = (object : CommonDialog.ContentActionListener {
            @SuppressLint("MissingPermission")
            override fun onPositive() { //打电话
                com.yanzhenjie.permission.AndPermission.with(this@LoginNewActivity).runtime().permission(Manifest.permission.CALL_PHONE).onGranted(HotlineDialCallback.INSTANCE).onDenied(object : com.yanzhenjie.permission.Action<MutableList<String>> {
                    override fun onAction(permissions: MutableList<String>) {
                        PermissionDialogHelper.showPermissionDialog(this@LoginNewActivity, permissions)
                    }
                }).start()
            }

            override fun onNegative() {}
        })
        commonDialog.show()
    }

    /**
     * Handles a login response, since onLoginSuccess delegates here; a null bean only dismisses
     * the loading indicator and leaves the screen open.
     */
    override fun onRegisterFailed(loginBean: LoginBean?) {
        CommonUtils.dismissLoading(this)
        if (loginBean != null) {
            // The phone is remembered only when the payload carries a non-blank number.
            if (loginBean.payload != null && !StringUtils.isTrimEmpty(loginBean.payload.phoneNumber)) {
                CommonUtils.putString(this@LoginNewActivity, "key_string_loginSuccessPhone", loginBean.payload.phoneNumber)
            }
            // Called before the saves below, so the stored user JSON and phone come from this
            // response.
            OrderHelper.clearLoginInfo()
            OrderHelper.saveUserInfo(com.blankj.utilcode.util.GsonUtils.toJson(loginBean))
            val etPhone = findViewById<EditText?>(R.id.et_phone)
            // Stores the number as typed in the field, not the payload's number.
            OrderHelper.savePhone(etPhone?.getText().toString())
            val worker: LoginBean.PayloadEntity.QualifiedWorkerEntity? = loginBean.payload?.qualifiedWorker
            // A worker whose identityStatus is anything but Incomplete goes to the main screen
            // after LoginRouter receivers are told of the login. A missing worker or an Incomplete
            // one goes to RegisterNewActivity with intent_type 1.
            if (worker != null && "Incomplete" != worker.identityStatus) { //进入首页
                Router.instance().getReceiver(LoginRouter::class.java).onLogin()
                ActivityUtils.startActivity(MainActivity::class.java)
            } else { //跳转至注册页面
                val intent = Intent(this@LoginNewActivity, RegisterNewActivity::class.java)
                intent.putExtra("intent_type", 1)
                ActivityUtils.startActivity(intent)
            }
            // Runs in both branches, so the login screen is not left behind the next screen.
            finish()
        }
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        if (viewId == R.id.tv_sms) { //切换登录方式
            switchLoginMode()
        } else if (viewId == R.id.tv_pwd) { //切换登录方式
            switchLoginMode()
        } else if (viewId == R.id.iv_check) { //是否同意登录协议
            // Sets the image for the new state before isAgreed flips; ticking also hides the
            // reminder that a blocked login showed.
            if (!isAgreed) {
                findViewById<ImageView>(R.id.iv_check).setImageResource(2131624073)
                val ivReadAndTickTip = findViewById<ImageView>(R.id.iv_read_and_tick_tip)
                if (ivReadAndTickTip.getVisibility() == View.VISIBLE) {
                    ivReadAndTickTip.setVisibility(View.INVISIBLE)
                }
            } else {
                findViewById<ImageView>(R.id.iv_check).setImageResource(2131624069)
            }
            isAgreed = !isAgreed
        } else if (viewId == R.id.tv_forget_pwd) { //忘记密码
            ActivityUtils.startActivity(LoginPasswordForgetActivity::class.java)
        } else if (viewId == R.id.tv_login) { //登录
            // Checks run in order: empty phone, then empty code or password with a toast chosen by
            // mode, then the agreement; a request goes out only when all three pass.
            val accountStr = findViewById<EditText?>(R.id.et_phone)?.text.toString()
            val codeStr = findViewById<EditText?>(R.id.et_code)?.text.toString()
            if (TextUtils.isEmpty(accountStr)) {
                OrderHelper.showToastApp(resources.getString(2131755081))
            } else if (TextUtils.isEmpty(codeStr)) {
                if (loginMode == 0) {
                    OrderHelper.showToastApp(resources.getString(2131755092))
                } else {
                    OrderHelper.showToastApp(resources.getString(2131755086))
                }
            } else if (!isAgreed) {
                // Shows the agreement reminder; ticking iv_check hides it again.
                val ivReadAndTickTip = findViewById<ImageView>(R.id.iv_read_and_tick_tip)
                ivReadAndTickTip.setVisibility(View.VISIBLE)
            } else {
                // Both modes send phoneNumber; mode 0 adds the field text as verifyCode, mode 1 as
                // password. For example, mode 1 with field text abc gives password=abc.
                val params = if (loginMode == 0) {
                    mapOf<String, String>(
                        "phoneNumber" to accountStr,
                        "verifyCode" to codeStr,
                    )
                } else {
                    mapOf(
                        "phoneNumber" to accountStr,
                        "password" to codeStr
                    )
                }
                // The loading indicator is dismissed later by onLoginStart or the response
                // callbacks.
                CommonUtils.showLoadingWithDefaults(this@LoginNewActivity, null, false, 1)
                (mPresenter as ILoginPresenter).register(params)
            }
        } else if (viewId == R.id.iv_logo) { //连续点击计数
            // Each tap cancels the pending reset and schedules a new one a second later, so a
            // one-second pause zeroes the count. Taps 1 to 15 only re-arm the timer; the sixteenth
            // resets the count and opens PasswordModifyView.
            clickCount++
            if (clickCount > 15) {
                clickCount = 0
                PasswordModifyView(this@LoginNewActivity).show()
            } else {
                handler.removeMessages(1)
            }
            handler.sendEmptyMessageDelayed(1, 1000)
        } else if (viewId == R.id.iv_show_password) { //展示密码
            val etCode = findViewById<EditText?>(R.id.et_code)
            // Toggles masking on the shared field and swaps the eye icon to match.
            if (etCode?.getTransformationMethod() is PasswordTransformationMethod) {
                etCode?.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                findViewById<ImageView?>(R.id.iv_show_password)?.setImageResource(2131624401)
            } else {
                etCode?.setTransformationMethod(PasswordTransformationMethod.getInstance())
                findViewById<ImageView?>(R.id.iv_show_password)?.setImageResource(2131623981)
            }
            if (etCode != null) {
                // Puts the cursor at the end of the text after the masking swap.
                etCode.setSelection(etCode.getText().toString().length)
            }
        } else if (viewId == R.id.tv_register) { //注册
            ActivityUtils.startActivity(RegisterNewActivity::class.java)
        }
    }

    /**
     * Receives the delayed message from the logo tap counter and resets the count; returning true
     * marks the message handled.
     */
    override fun handleMessage(msg: Message): Boolean {
        clickCount = 0
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key finishes this activity before the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onLoginStart() {
        // Only dismisses the loading indicator shown before the request.
        CommonUtils.dismissLoading(this)
    }

    /**
     * A successful login reuses onRegisterFailed's storing and navigation.
     */
    override fun onLoginSuccess(bean: LoginBean?) = onRegisterFailed(bean)

    override fun onRegisterSuccess() {
        // Called after a code is sent: shows a toast, starts a 60-second count-down and hides the
        // voice-code link, which the count-down's finish listener shows again.
        OrderHelper.showToastApp(resources.getString(2131755109))
        val tvCountDown = findViewById<CountDownTextView>(R.id.tv_count_down)
        if (tvCountDown != null) {
            tvCountDown.startCountDown(60)
        }

        // 隐藏语音验证码
        val tvSendVoiceCaptcha = findViewById<TextView>(R.id.tv_send_voice_captcha)
        tvSendVoiceCaptcha.setVisibility(View.GONE)
    }
}
