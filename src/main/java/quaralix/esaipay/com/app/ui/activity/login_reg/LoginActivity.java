package quaralix.esaipay.com.app.ui.activity.login_reg;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import app.login.callback.CountDownFinishListener;
import app.login.callback.EmptyCountDownListener;
import app.login.callback.LoginCallBack;
import app.login.callback.LoginPresenter;
import app.login.callback.LoginPresenterImpl;
import app.login.callback.LoginView;
import app.login.callback.SendCodeClickListener;
import app.login.callback.SendVerifyCodeStartListener;
import app.util.CookieHelper;
import app.util.OrderHelper;
import app.util.PasswordModifyView;
import app.dialog.InputDialogFragment;


import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.BaseApp;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.router.CodeSure;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.agreement.AgreenMentActivity;
import quaralix.esaipay.com.app.util.CountDownTextView;

/**
 * Login screen using a phone number and a verification code. The presenter reports back through
 * LoginView.
 */
public class LoginActivity extends BaseActivity implements LoginView, CodeSure {

    @BindView(R.id.register_phone)
    public EditText registerPhone;
    @BindView(R.id.register_pwd)
    public EditText registerPwd;
    @BindView(R.id.tv_tishi)
    public TextView tvTishi;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;//下拉刷新
    @BindView(R.id.tv_count_down)
    public CountDownTextView tvCountDown;//验证码
    public String phone;
    public LoginPresenter presenter = new LoginPresenterImpl(this);
    public Activity hostActivity;

    /**
     * Clears the stored login data and the session cookie, then opens LoginNewActivity, not this
     * class. The start goes through App.instance instead of an Activity, which is why
     * FLAG_ACTIVITY_NEW_TASK is set.
     */
    /** After a successful logout request: clears the stored login and opens the login screen. */
    public static void onLogout() {
        restartToLogin();
    }

    /** Logged-out pages open the login screen through this; the context is not needed. */
    public static void startActivity(android.content.Context context) {
        restartToLogin();
    }

    public static void restartToLogin() {
        OrderHelper.clearLoginInfo();
        CookieHelper.removeCookie(HttpUrl.parse(Config.URL), "TurnRightSession");
        Intent intent = new Intent();
        intent.setClassName(BaseApp.appContext.getPackageName(), LoginNewActivity.class.getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.instance.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        hostActivity = this;
        com.silencedut.router.Router.instance().register(this);
        SpanUtils utils = new SpanUtils(tvTishi);
        utils.append("接收不到短信？发送语音验证码");
        utils.setUnderline();
        utils.create();

        // The pull gesture is off. The spinner runs only from showSwipLoading, hideSwipLoading and
        // showError.
        swipeRefresh.setEnabled(false);
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.silencedut.router.Router.instance().unregister(this);
    }

    @Override
    public void initListener() {
        tvCountDown.normalText = "获取验证码";
        tvCountDown.setText("获取验证码");
        tvCountDown.setCountDownText("倒计时(", "s)");
        tvCountDown.closeKeepCountDown = false;
        tvCountDown.countDownClickable = false;
        tvCountDown.showFormatTime = false;
        // Countdown ticks are in seconds. The start, tick and finish listeners and the click
        // listener all get this activity.
        tvCountDown.intervalUnit = TimeUnit.SECONDS;
        tvCountDown.onCountDownStartListener = new SendVerifyCodeStartListener(this);
        tvCountDown.onCountDownTickListener = EmptyCountDownListener.INSTANCE;
        tvCountDown.onCountDownFinishListener = new CountDownFinishListener(this);
        tvCountDown.setOnClickListener(new SendCodeClickListener(this));
    }

    /**
     * The dialog gets a URL built from the trimmed phone number and a T value. The entered text
     * goes to the voice-code request in the first branch and to the normal code request otherwise.
     */
    public void showCaptchaDialog(final String verifyType) {
        InputDialogFragment.InputDialogBuilder builder = new InputDialogFragment.InputDialogBuilder(this);
        builder.arguments.putCharSequence("key_input_text", Config.URL + "VerifyCode/APPNumberVerifyCode?phoneNumber=" + Uri.encode(registerPhone.getText().toString().trim()) + "&T=" + com.blankj.utilcode.util.TimeUtils.getNowString());
        builder.arguments.putCharSequence("key_input_hint", "确定");
        InputDialogFragment dialog = (InputDialogFragment) builder.build();
        dialog.show(getSupportFragmentManager(), "easy-dialog");
        dialog.listener = new InputDialogFragment.InputCallback() {
            @Override
            public void onTextSubmitted(String text) {
                if (StringUtils.equals("图形", verifyType)) {
                    ((LoginPresenterImpl) presenter).sendVoiceCode(app.util.OutlinedCalls.trimmedText(registerPhone), text);
                } else {
                    ((LoginPresenterImpl) presenter).getVcode(app.util.OutlinedCalls.trimmedText(registerPhone), text);
                }
            }
        };
    }

    @OnClick({R.id.btn_login, R.id.register, R.id.service_agreement,
            R.id.iv_logo, R.id.other, R.id.third, R.id.tv_tishi, R.id.privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                phone = app.util.OutlinedCalls.trimmedText(registerPhone);
                String password = app.util.OutlinedCalls.trimmedText(registerPwd);
                // Phone and code are both checked before any request. Either failure shows a
                // message and stops.
                if (StringUtils.isEmpty(phone)) {
                    es.dmoral.toasty.Toasty.error(hostActivity, "电话不能为空").show();
                    return;
                }
                if (StringUtils.isEmpty(password)) {
                    es.dmoral.toasty.Toasty.error(hostActivity, "验证码不能为空").show();
                    return;
                }
                LoginPresenterImpl presenterImpl = (LoginPresenterImpl) presenter;
                EasyHttp.post("api/WeixinOpen/LoginForApp").removeHeader("Authorization")
                        .params("loginAccount", phone).params("code", password).execute(new LoginCallBack(presenterImpl));
                break;
            case R.id.register:
                Intent intent = new Intent(hostActivity, RegisterActivity.class);
                intent.putExtra("标识", "注册");
                startActivity(intent);
                break;
            case R.id.service_agreement:
                intent = new Intent(hostActivity, AgreenMentActivity.class);
                intent.putExtra("标题", "示例宝服务协议");
                startActivity(intent);
                break;
            case R.id.privacy:
                intent = new Intent(hostActivity, AgreenMentActivity.class);
                intent.putExtra("标题", "示例宝隐私政策");
                startActivity(intent);
                break;
            case R.id.tv_tishi:
                phone = app.util.OutlinedCalls.trimmedText(registerPhone);
                if (StringUtils.isEmpty(phone)) {
                    es.dmoral.toasty.Toasty.error(hostActivity, "电话不能为空").show();
                    return;
                }
                ((LoginPresenterImpl) presenter).sendVoiceCode(phone, "");
                break;
            case R.id.iv_logo:
                // The dialog opens only after more than 15 taps, so on the 16th. Each tap under
                // 1000 ms after the one before keeps the count. Any gap resets it to 0.
                clickCount++;
                if (clickCount > 15) {
                    clickCount = 0;
                    PasswordModifyView modifyView = new PasswordModifyView(this);
                    modifyView.show();
                } else {
                    // Clearing the pending reset and posting a new one keeps the 1000 ms window
                    // sliding from the latest tap.
                    handler.removeMessages(1);
                }
                handler.sendEmptyMessageDelayed(1, 1000);
                break;
            default:
                break;
        }
    }

    public int clickCount = DEFAULT_VALUE;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Every message it receives zeroes the count. Only what == 1 is ever sent.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            clickCount = 0;
        }
    };

    @Override
    public void CodeError() {
        es.dmoral.toasty.Toasty.error(this, "验证码不能为空").show();
    }

    @Override
    public void hideSwipLoading() {
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Besides showing the message, an error always stops the spinner.
     */
    @Override
    public void showError(String message) {
        es.dmoral.toasty.Toasty.error(this, message).show();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showSwipLoading() {
        swipeRefresh.setRefreshing(true);
    }

    public final void doNothing() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
