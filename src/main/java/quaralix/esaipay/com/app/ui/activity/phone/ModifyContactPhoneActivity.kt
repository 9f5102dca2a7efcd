/*
 * Screen for changing the contact phone number, where the user types a new number and the view
 * model sends a verification code and saves the change. Both existing numbers come from the
 * launching intent, and each edit of the code field re-checks the typed text against them and
 * against a pattern for numbers that start with 0. A 60-second countdown set up in initView shows
 * the seconds left on currentPhoneText, and onDestroy cancels it. Three observers react to the
 * send, voice-code and save results.
 */
package quaralix.esaipay.com.app.ui.activity.phone

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.StringUtils
import kotlin.text.Regex
import app.binding.ModifyContactPhoneBinding
import app.viewmodel.ModifyContactPhoneViewModel
import app.ui.contactphone.SaveSuccessObserver
import app.ui.contactphone.VerifyCodeSentObserver
import app.ui.contactphone.VoiceCodeSentObserver
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity

/**
 * 修改联系电话页面
 */
class ModifyContactPhoneActivity : BaseDataBindingActivity<ModifyContactPhoneViewModel, ModifyContactPhoneBinding>() {
    /**
     * Nullable so onDestroy can cancel it and drop the reference.
     */
    var countDownTimer: CountDownTimer? = null
    @JvmField var contactPhone = ""
    @JvmField var emergencyPhone = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_modify_contact_phone
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar(mViewBinding.toolbar.toolbarView)
        mViewBinding.toolbar.toolbarTitle.text = "修改联系电话"
        // Both extras must be present, because a missing one makes the !! throw a
        // NullPointerException.
        contactPhone = intent.getStringExtra("contact_phone")!!
        emergencyPhone = intent.getStringExtra("emergency_phone")!!
        // Counts down 60000 ms in steps of 1000 ms, so the button text runs from about 59s to 1s
        // before onFinish.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the milliseconds, so 59400 ms left shows as 59.
                mViewBinding.currentPhoneText.text = "" + (millisUntilFinished / 1000).toInt() + "s后重新获取"
            }

            override fun onFinish() {
                mViewBinding.currentPhoneText.text = "重新获取"
                mViewBinding.currentPhoneText.setBackgroundResource(R.drawable.shape_login_hui_btn_bg)
                // Shows rootLayout again when the countdown ends.
                mViewBinding.rootLayout.visibility = View.VISIBLE
            }
        }
        // Each observer is given the activity so it can update this screen when its result
        // arrives.
        mViewModel.sendResult.observe(this,VerifyCodeSentObserver<Any>(this))
        mViewModel.voiceCaptchaResult.observe(this, VoiceCodeSentObserver<Any>(this))
        mViewModel.baseResult.observe(this, SaveSuccessObserver<Any>(this))

        mViewBinding.submitText.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        mViewBinding.codeEdit.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // When the field is blank or whitespace-only, the whole send-code area is hidden.
                if (StringUtils.isTrimEmpty(s.toString())){
                    mViewBinding.sendCodeLayout.visibility = View.GONE
                }else{
                    mViewBinding.sendCodeLayout.visibility = View.VISIBLE
                    // The pattern needs 10 to 12 characters, so shorter input skips the regex. For
                    // example, "01012345678" (11 digits) matches and gets the voice-code label.
                    if (s.toString().length > 9){
                        val regex15 = "^((0\\d{2,3}))(\\d{7,8})$"
                        val boolean15 = Regex(regex15).matches(s.toString())
                        if (boolean15){
                            mViewBinding.currentPhoneText.text = "语音验证码"
                        }else{
                            mViewBinding.currentPhoneText.text = "获取验证码"
                        }
                    }else{
                        mViewBinding.currentPhoneText.text = "获取验证码"
                    }
                    // The contact number is checked first, so input equal to both stored numbers
                    // shows only the first warning.
                    if (StringUtils.equals(contactPhone,s.toString())){
                        mViewBinding.sendCodeText.visibility = View.VISIBLE
                        mViewBinding.sendCodeText.text = "请先修改联系号码"
                    }else if (StringUtils.equals(emergencyPhone,s.toString())){
                        mViewBinding.sendCodeText.visibility = View.VISIBLE
                        mViewBinding.sendCodeText.text = "联系电话不能与紧急联系电话一样"
                    }else{
                        mViewBinding.sendCodeText.visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
    }


    /**
     * Cancelling stops onTick from writing to the views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    override fun onBoundViewModel() {
        // Gives the layout binding a handler that exposes this activity.
        mViewBinding.handler = ClickProxy()
    }

    inner class ClickProxy {
        @JvmField val activity = this@ModifyContactPhoneActivity

    }
}
