/*
 * Confirms account cancellation by SMS code: it shows the masked phone number the code goes to and
 * builds a 60-second countdown for the confirm text. It also passes send-code and cancel results
 * to observers registered on the view model. The phone number and the reason arrive as intent
 * extras.
 */
package quaralix.esaipay.com.app.ui.activity.account.cancel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;

import app.binding.CancelAccount3Binding;
import app.account.cancel.handlers.CancelAccountObserver;
import app.account.cancel.handlers.SendVerifyCodeObserver;
import common.util.StringUtils;
import app.vm.cancel.CancelAccountConfirmViewModel;

public class CancelAccount3Activity extends BaseDataBindingActivity<CancelAccountConfirmViewModel, CancelAccount3Binding> {
    public static final int ZERO = 0;
    public String phone;
    public String reason;
    public CountDownTimer countDownTimer;

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mViewBinding.toolbar.toolbar);
        mViewBinding.toolbar.titleText.setText("注销账号");

        if (getIntent() != null) {
            phone = getIntent().getStringExtra("string_phone");
            reason = getIntent().getStringExtra("string_reason");
        }
        // Skipped when phone is empty, leaving cancelText as laid out. Only the masked number gets
        // the foreground color, because SpanUtils applies a style to the text appended just before
        // it.
        if (!StringUtils.isEmpty(phone)) {
            TextView view = mViewBinding.cancelText;
            SpanUtils spanUtils = new SpanUtils(view);
            spanUtils.append("短信验证码将发送至");
            spanUtils.append(CommonUtils.maskPhone(phone));
            spanUtils.setForegroundColor(ContextCompat.getColor(this, 2131099888));
            spanUtils.append("手机号码，请注意查收。");
            spanUtils.create();
        }

        // Counts down from 60 s in 1 s ticks. Integer division truncates, so 45,999 ms left shows
        // "45s后重新获取".
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                mViewBinding.confirmText.setText(millisUntilFinished / 1000L + "s后重新获取");
            }

            @Override
            public void onFinish() {
                mViewBinding.confirmText.setText("获取验证码");
                mViewBinding.confirmText.setBackgroundResource(2131231360);
                mViewBinding.confirmText.setTextColor(ContextCompat.getColor(CancelAccount3Activity.this, 2131099888));
            }
        };

        mViewModel.sendVerifyCode.observe(this, new SendVerifyCodeObserver(this));
        mViewModel.cancelAccount.observe(this, new CancelAccountObserver(this));
    }

    @Override
    public void onBoundViewModel() {
        mViewBinding.setHandler(new ActionProxy());
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy so no later tick writes to a destroyed activity's
        // views. Setting it to null makes a repeat call do nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return 2131492923;
    }

    public class ActionProxy {
        public final CancelAccount3Activity activity = CancelAccount3Activity.this; // the outer activity, read by the data binding's click dispatch
    }
}
