/*
 * Runs a two-step password reset screen. The first step takes the phone number and sends a
 * verification code; the second takes the new password twice and submits everything. The type
 * field and the submit button's text together mark the current step: switchType shows the matching
 * section, and onClick reads the button text back to decide whether to advance or submit.
 * sendVerifyCode and submit show a waiting dialog and hand the work to the presenter, which
 * answers through onSendVerifyCode and onResetPassword. Those two dismiss the dialog first and act
 * only when given a non-null result.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.forgetpass

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.pedaily.yc.ycdialoglib.toast.ToastUtils
import java.util.concurrent.TimeUnit
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.BaseMvpActivity
import quaralix.esaipay.com.app.bean.ResetPasswordBean
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean
import quaralix.esaipay.com.app.ui.fragment.dismissWaitingDialog
import quaralix.esaipay.com.app.ui.fragment.showWaitingDialog
import quaralix.esaipay.com.app.util.CountDownTextView
import quaralix.esaipay.com.app.util.setHide

/**
 * 忘记密码/修改密码UI
 */
class ForgetPasswordActivity : BaseMvpActivity<ForgetPasswordContract.Presenter>(), View.OnClickListener, ForgetPasswordContract.View {

    companion object {
        const val INTENT_EXTRA_TITLE = "intent_title"
        const val INTENT_EXTRA_PHONE = "intent_phone"

        /**
         * Starts this screen with both extras, either of which may be null; a null title gives the
         * fixed title, and a null phone makes both requests read the phone field.
         */
        @JvmStatic
        fun resetPassword(context: Context, title: String?, phone: String?) {
            val intent = Intent(context, ForgetPasswordActivity::class.java)
            intent.putExtra(INTENT_EXTRA_TITLE, title)
            intent.putExtra(INTENT_EXTRA_PHONE, phone)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent once, on first access. When non-empty, it is the number sent with both
     * requests, even when it is shorter than 11 characters and so is not shown in et_phone.
     */
    val phone: String? by lazy {
        intent.getStringExtra(INTENT_EXTRA_PHONE)
    }

    /**
     * Current step: 0 shows the phone section and 1 the password section. It only ever moves from
     * 0 to 1, in onClick, and is never reset.
     */
    private var type = 0

    override fun getLayoutId(): Int = R.layout.activity_forget_password

    override fun initPresenter(): ForgetPasswordContract.Presenter = ForgetPasswordPresenter(this)

    override fun initListener() {
    }

    override fun initView() {
        // The layout is shared with ForgetPassword, whose own inputs this screen hides.
        findViewById<View>(R.id.ll_forget_password_bind).visibility = View.GONE
        findViewById<TextView>(R.id.tv_submit).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_show_password).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_again_show_password).setOnClickListener(this)
        findViewById<CountDownTextView>(R.id.tv_count_down).setOnClickListener(this)

        val title = intent.getStringExtra(INTENT_EXTRA_TITLE)
        // Runs only when a title was passed. switchType, called at the end of initView, keeps
        // this title in toolbar_title.
        title?.apply {
            findViewById<TextView>(R.id.toolbar_title).text = this
            setToolBar(findViewById<Toolbar>(R.id.tool_bar), "")
        }

        // Only numbers of 11 or more characters are shown masked and locked. For example, for
        // 13812345678 the first three characters (138) and everything from index 7 (5678) go to
        // the format resource. Shorter or missing numbers leave the field editable.
        if (!phone.isNullOrEmpty() && phone!!.length >= 11) {
            findViewById<EditText>(R.id.et_phone).setText(String.format(getString(R.string.account_change_phone_number, phone!!.substring(0, 3), phone!!.substring(7))))
            findViewById<EditText>(R.id.et_phone).isEnabled = false
        }

        // Configured here but started only from onSendVerifyCode, after a non-null result, so a
        // failed send leaves the button ready to tap again.
        findViewById<CountDownTextView>(R.id.tv_count_down)
                .setNormalText(resources.getString(R.string.account_register_send_code))
                .setCountDownText("倒计时(", "s)")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)//倒计时中是否允许点击事件响应
                .setShowFormatTime(false)//展示格式为 00:00
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(ForgetPasswordCountDownStartListener)
                .setOnCountDownTickListener(ForgetPasswordCountDownTickListener)
                .setOnCountDownFinishListener(object : CountDownTextView.OnCountDownFinishListener {
                    override fun onFinish() {
                        codeCountDownFinish()
                    }
                }).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        sendVerifyCode()
                    }
                })

        findViewById<TextView>(R.id.tv_submit).setOnClickListener(this)

        // Applies step 0, since type starts at 0: the phone section is shown, the password section
        // is hidden and the button reads 下一步.
        switchType()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_show_password -> {
                // The ?: return leaves onClick without toggling anything if the field is missing
                // from the layout.
                switchEditTextTextPasswordVisible(findViewById(R.id.et_password)
                        ?: return, findViewById<AppCompatImageView>(R.id.iv_show_password))
            }
            R.id.iv_again_show_password -> {
                switchEditTextTextPasswordVisible(findViewById(R.id.et_again_password)
                        ?: return, findViewById<AppCompatImageView>(R.id.iv_again_show_password))
            }
            // The button text is the step marker here. It must match the 下一步 string that
            // switchType writes, or every tap would go straight to submit.
            R.id.tv_submit -> {
                if (TextUtils.equals(findViewById<TextView>(R.id.tv_submit)
                                ?.getText().toString(), "下一步")) {
                    type = 1
                    switchType()
                } else {
                    submit()
                }
            }
        }
    }

    /**
     * 获取验证码
     */
    override fun onSendVerifyCode(responseData: SendVerifyCodeBean?) {
        dismissWaitingDialog(this)
        // Null comes from the presenter's onComplete or onError, so the dialog is still dismissed
        // but there is no toast and no countdown.
        responseData ?: return
        ToastUtils.showRoundRectToast(this.resources.getString(R.string.account_register_sent))
        // Counts from 60; with the interval unit set to seconds in initView, codeCountDownFinish
        // runs when it ends.
        findViewById<CountDownTextView>(R.id.tv_count_down)?.startCountDown(60)
    }

    /**
     * 忘记密码
     */
    override fun onResetPassword(responseData: ResetPasswordBean?) {
        dismissWaitingDialog(this)
        responseData ?: return
        ToastUtils.showRoundRectToast(this.resources.getString(R.string.account_forget_password_success))
        // Closes the screen only after a non-null reset result; on failure the user stays on the
        // password step.
        finish()
    }

    /**
     * 密码可见/不可见
     */
    private fun switchEditTextTextPasswordVisible(et: EditText, ivEye: ImageView) {
        val method: TransformationMethod
        // Decides by the field's current transformation method, so the eye icon follows the
        // field's real state without a separate flag.
        if (et.transformationMethod is PasswordTransformationMethod) {
            //EditText此时是密文，将其设置为明文
            ivEye.setImageResource(R.mipmap.openeyes)//设置图片为睁眼状态
            method = HideReturnsTransformationMethod.getInstance()//明文
        } else {
            //EditText此时是明文，将其设置为密文
            ivEye.setImageResource(R.mipmap.closeeyes)//设置图片为闭眼状态
            method = PasswordTransformationMethod.getInstance()//密文
        }
        et.transformationMethod = method
        // Assigning a new transformation method can move the cursor away from the end, so it is
        // put back after the text.
        et.setSelection(et.text.length) //光标置于文字最后
    }

    /**
     * 提交
     */
    private fun submit() {
        val code = findViewById<EditText>(R.id.et_code)?.text.toString()
        val password = findViewById<EditText>(R.id.et_password)?.text.toString()
        val againPassword = findViewById<EditText>(R.id.et_again_password)?.text.toString()

        // The intent phone wins whenever it is non-empty, so the masked text in et_phone is never
        // sent.
        var phone = ""
        if (TextUtils.isEmpty(this.phone)) {
            phone = findViewById<EditText>(R.id.et_phone).text.toString()
        } else {
            phone = this.phone!!
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showRoundRectToast(resources.getString(R.string.account_register_phone_hint))
            return
        }

        // Checks run in this order and stop at the first failure, each with its own toast, so each
        // tap reports only one problem.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showRoundRectToast(resources.getString(R.string.account_register_code_hint))
            return
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showRoundRectToast(resources.getString(R.string.account_forget_password_new_password_hint))
            return
        }

        // The bounds are inclusive: 6 and 20 characters pass, while 5 or 21 fail.
        if (password.length < 6 || password.length > 20) {
            ToastUtils.showRoundRectToast(resources.getString(R.string.account_forget_password_length_limit))
            return
        }

        if (TextUtils.isEmpty(againPassword)) {
            ToastUtils.showRoundRectToast(resources.getString(R.string.account_forget_password_again_password_hint))
            return
        }

        // Compared only after the length check, so a mismatch is reported only when the first
        // entry is itself valid.
        if (!TextUtils.equals(password, againPassword)) {
            ToastUtils.showRoundRectToast(resources.getString(R.string.account_forget_password_password_non_equals))
            return
        }

        // The presenter turns this map into a JSON request body, so these keys are the field names
        // the server receives.
        val map = mapOf(Pair("phoneNumber", phone), Pair("newPassword", password), Pair("verifyCode", code))

        // The dialog stays up until the presenter calls onResetPassword, on success or failure.
        showWaitingDialog()
        mPresenter.resetPassword(map)
    }

    /**
     * 获取验证码倒计时
     */
    private fun codeCountDownFinish() {
        // Runs when the countdown ends and replaces the counting text with the resend label.
        findViewById<CountDownTextView>(R.id.tv_count_down)?.text = resources.getString(R.string.account_register_send_again_code)
    }

    /**
     * 发送验证码
     */
    private fun sendVerifyCode() {
        // Uses the same phone rule as submit: the intent value wins when non-empty, otherwise the
        // field's text is sent.
        val phone = if (TextUtils.isEmpty(this.phone)) findViewById<EditText>(R.id.et_phone)?.text.toString() else this.phone!!
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showRoundRectToast(resources.getString(R.string.account_register_phone_hint))
            return
        }
        showWaitingDialog()
        mPresenter.sendVerifyCode(phone)
    }

    /**
     * 切换UI
     */
    private fun switchType() {
        // A title passed in the intent is used on both steps; otherwise a fixed text is shown.
        findViewById<TextView>(R.id.toolbar_title).text = intent.getStringExtra(INTENT_EXTRA_TITLE) ?: "忘记密码"
        // Step 1 hides the phone section and shows the password section. The button text 确定 makes
        // the next tap call submit.
        if (type == 1) {
            setHide(findViewById(R.id.llt_phone), true)
            setHide(findViewById(R.id.llt_pwd), false)
            findViewById<TextView>(R.id.tv_submit).text = "确定"
        } else {
            findViewById<TextView>(R.id.tv_submit).text = "下一步"
            setHide(findViewById(R.id.llt_phone), false)
            setHide(findViewById(R.id.llt_pwd), true)
        }
    }
}
