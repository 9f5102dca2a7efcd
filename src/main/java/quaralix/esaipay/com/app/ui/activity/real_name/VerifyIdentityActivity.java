/*
 * Shows an identity check that comes before changing real-name details. The check sends an SMS
 * code to the phone number stored by OrderHelper. The toolbar title depends on the
 * "string_ModifyRealName_type" extra, and the hint text shows the masked phone number in blue. A
 * 60-second timer with one-second ticks writes the countdown into the submit button. Two
 * view-model LiveData streams, one for code sending and one for verification, are handled by
 * observer objects that receive this activity. The timer is cancelled in onDestroy.
 */
package quaralix.esaipay.com.app.ui.activity.real_name;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.blankj.utilcode.util.SpanUtils;

import com.blankj.utilcode.util.StringUtils;

import app.util.CommonUtils;

import app.binding.VerifyIdentityBinding;
import app.realname.modify.SendVerifyCodeObserver;
import app.realname.modify.VerifyIdentityObserver;
import app.util.OrderHelper;
import app.vm.realname.VerifyIdentityViewModel;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;

/**
 * 验证身份
 */

public class VerifyIdentityActivity extends BaseDataBindingActivity<VerifyIdentityViewModel, VerifyIdentityBinding> {
    /**
     * Built in initView, so it stays null until then; this is the reason for the null check in
     * onDestroy.
     */
    public CountDownTimer countDownTimer;
    public String phone, type;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_identity;
    }

    @Override
    public void onBoundViewModel() {
        mViewBinding.setPresenter(new VerifyIdentityPresenter());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mViewBinding.toolbar.toolbar);
        type = getIntent().getStringExtra("string_ModifyRealName_type");
        // Only the exact value "name" selects the name-only title; null or any other value falls
        // to the general title.
        if (StringUtils.equals("name", type)) {
            mViewBinding.toolbar.toolbarTitle.setText("修改真实姓名");
        } else {
            mViewBinding.toolbar.toolbarTitle.setText("修改实名信息");
        }
        phone = OrderHelper.getPhone();
        // When the stored phone is null or only whitespace, the hint is never built and the tip
        // view keeps its layout text.
        if (!StringUtils.isTrimEmpty(phone)) {
            SpanUtils.with(mViewBinding.tipView)
                    .append("短信验证码将发送至")
                    .append(CommonUtils.maskPhone(phone)).setForegroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.text_blue))
                    .append("手机号码，请注意查收。").create();
        }

        // 初始化计时器
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long l) {
                // Integer division truncates, so 59,400 ms left shows "59s".
                mViewBinding.submitButton.setText((l / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                // The label and styling are reset when the countdown ends, so the button reads as
                // ready to request a new code.
                mViewBinding.submitButton.setText("重新获取");
                mViewBinding.submitButton.setBackgroundResource(R.drawable.background_blue_solid_round_108);
                mViewBinding.submitButton.setTextColor(androidx.core.content.ContextCompat.getColor(VerifyIdentityActivity.this, R.color.text_blue));
            }
        };

        // 发送验证码返回
        mViewModel.sendVerifyCode.observe(this, new SendVerifyCodeObserver(this));
        // 验证手机号返回
        mViewModel.oldPhoneVerify.observe(this, new VerifyIdentityObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to the button of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public class VerifyIdentityPresenter {
        public final VerifyIdentityActivity activity = VerifyIdentityActivity.this; // the outer activity, read by the data binding's click dispatch

    }
}
