/*
 * Runs the phone-number registration screen. initView wires the toolbar, the status bar, a
 * pull-disabled SwipeRefreshLayout used only as a spinner, a checkbox restored from SPUtils, and a
 * clickable span that requests a voice captcha; initListener configures the countdown button.
 * Registration, voice-captcha and image-captcha requests are posted directly with EasyHttp, each
 * handing the presenter to a callback object, so presenter must remain a RegisterPresenterImpl for
 * those casts to succeed. The RegisterView methods are how those callbacks drive the screen, and
 * the Router registration lasts from initView to onDestroy.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.regis;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.zhouyou.http.EasyHttp;

import java.util.concurrent.TimeUnit;

import com.silencedut.router.Router;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.BarUtils;
import quaralix.esaipay.com.app.base.BaseViewDefaults;
import app.format.AppHelper;

import es.dmoral.toasty.Toasty;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.agreement.AgreenMentActivity;
import quaralix.esaipay.com.app.util.CountDownTextView;

import app.base.listener.ViewUtils;
import app.login.register.presenter.CountDownFinishListener;
import app.login.register.presenter.CountDownStartListener;
import app.login.register.presenter.CountDownTickListener;
import app.login.register.presenter.GetCaptchaClickListener;
import app.login.register.presenter.PreferenceCheckedListener;
import app.login.register.presenter.LoginResultCallBack;
import app.login.register.presenter.RegisterPresenter;
import app.login.register.presenter.RegisterPresenterImpl;
import app.login.register.presenter.RegisterView;
import app.login.register.presenter.SentVoiceCodeCallBack;
import app.login.register.presenter.VoiceCaptchaCallBack;
import app.util.OrderHelper;
import app.util.ToastUtils;
import app.dialog.InputDialogFragment;

import common.util.StringUtils;

public class RegisterActivity extends BaseActivity implements RegisterView {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.bind_phone)
    public EditText bindPhone;
    @BindView(R.id.bind_code)
    public EditText bindCode;
    @BindView(R.id.bind_surecode)
    public EditText bindSurecode;
    @BindView(R.id.bind_jinjilianxidianhua)
    public EditText bind_jinjilianxidianhua;
    @BindView(R.id.check_remenber_password)
    public CheckBox checkRemenberPassword;
    @BindView(R.id.tv_count_down)
    public CountDownTextView tvCountDown;
    /**
     * Set to this in initView and used as the context inside the span and the intents; it is null
     * until initView runs.
     */
    public Activity hostActivity;
    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_send_voice_captcha)
    public TextView tvSendVoiceCaptcha;
    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Built during field initialisation with this activity as its view, so it exists before
     * onCreate; every request path casts it to RegisterPresenterImpl.
     */
    public RegisterPresenter presenter = new RegisterPresenterImpl(this);

    /**
     * Overwritten with the trimmed phone text on each register click and each voice-captcha link
     * click.
     */
    public String phoneNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        hostActivity = this;
        setToolBar(toolBar, "");
        toolbarTitle.setText("立即注册");
        // Paired with the unregister in onDestroy; without that, the Router would keep a reference
        // to a destroyed activity.
        Router.instance().register(this);
        BarUtils.setStatusBarColor(fake_status_bar, ContextCompat.getColor(this, R.color.btn_pay));
        BarUtils.setStatusBarLightMode(this, true);
        // Pull-to-refresh is disabled, so the spinner appears only through showSwipLoading and is
        // stopped by hideSwipLoading or showError.
        swipeRefresh.setEnabled(false);
        AppHelper.applyRefreshOffset(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(com.didi.chameleon.sdk.R.color.colorPrimary);
        // The checkbox starts from the stored KEY_YUDU flag and defaults to unchecked when nothing
        // is stored.
        boolean isChecked = SPUtils.getInstance().getBoolean("KEY_YUDU", false);
        if (isChecked) {
            checkRemenberPassword.setChecked(true);
        } else {
            checkRemenberPassword.setChecked(false);
        }
        ClickableSpan clickSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // An empty phone field stops here with an error toast. Otherwise the voice-captcha
                // request goes out without an Authorization header, with JSON content-type and
                // client-id headers, and VoiceCaptchaCallBack handles the result.
                phoneNumber = AppHelper.trimmedText(bindPhone);
                if (StringUtils.isEmpty(phoneNumber)) {
                    Toasty.error(hostActivity, "电话不能为空").show();
                    return;
                } else {
                    RegisterPresenterImpl registerPresenter = (RegisterPresenterImpl) presenter;
                    EasyHttp.post("voiceCallService/sendVoiceCaptcha").removeHeader("Authorization")
                            .headers("Content-Type", "application/json").headers("X-CLIENT-ID", "Android_SF")
                            .params("phoneNumber", phoneNumber).execute(new VoiceCaptchaCallBack(registerPresenter));
                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.bgColor = Color.WHITE;
                ds.setUnderlineText(true);
            }
        };
        // Each colour, underline and click setting applies to the segment appended just before it.
        // The prompt therefore stays dark grey, and only the appended link text is red, underlined
        // and clickable.
        SpanUtils spanUtils = AppHelper.createSpan(tvSendVoiceCaptcha, "收不到短信验证码？点击 ");
        spanUtils.setForegroundColor(Color.parseColor("#333333"));
        spanUtils.append("获取语音验证码");
        spanUtils.setForegroundColor(Color.parseColor("#CC0000"));
        spanUtils.setUnderline();
        spanUtils.setClickSpan(clickSpan);
        spanUtils.create();
    }

    @Override
    public void initListener() {
        tvCountDown.normalText = "获取验证码";
        tvCountDown.setText("获取验证码");
        tvCountDown.setCountDownText("倒计时(", "s)");
        tvCountDown.closeKeepCountDown = false;
        tvCountDown.countDownClickable = false;
        tvCountDown.showFormatTime = false;
        tvCountDown.intervalUnit = TimeUnit.SECONDS;
        // The start and finish listeners hold this activity so they can call back into it, while
        // the tick listener is a shared INSTANCE that receives no activity.
        tvCountDown.onCountDownStartListener = new CountDownStartListener(this);
        tvCountDown.onCountDownTickListener = CountDownTickListener.INSTANCE;
        tvCountDown.onCountDownFinishListener = new CountDownFinishListener(this);
        // Taps on the get-code button go to GetCaptchaClickListener, which is given this activity.
        tvCountDown.setOnClickListener(new GetCaptchaClickListener(this));
        checkRemenberPassword.setOnCheckedChangeListener(PreferenceCheckedListener.INSTANCE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Router.instance().unregister(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({2131296379, R.id.txt_gryhxy, R.id.txt_flsm})
    public void onViewClicked(View view) {
        // The first case's id is a raw number rather than an R.id constant. It must match the
        // value in the @OnClick list and the one RegisterActivity_ViewBinding looks up.
        switch (view.getId()) {
            case 2131296379:
                // Checks run in order: empty phone, empty code, a bind_jinjilianxidianhua number
                // equal to the phone, then checkRemenberPassword unticked. The first failure shows
                // a toast and returns with no request sent. For example, phone 12345 with 12345 in
                // the second field stops at the third check, and an empty second field skips that
                // check entirely.
                phoneNumber = AppHelper.trimmedText(bindPhone);
                String verifyCode = AppHelper.trimmedText(bindCode);
                // The recommend code is optional and is sent even when empty.
                String recommendCode = AppHelper.trimmedText(bindSurecode);
                if (StringUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showToast(RegisterActivity.this, "电话不能为空");
                    return;
                }
                if (StringUtils.isEmpty(verifyCode)) {
                    ToastUtils.showToast(RegisterActivity.this, "验证码不能为空");
                    return;
                }
                if (!StringUtils.isBlank(bind_jinjilianxidianhua.getText().toString().trim())) {
                    if (StringUtils.isEqual(AppHelper.trimmedText(bind_jinjilianxidianhua), phoneNumber)) {
                        ToastUtils.showToast(RegisterActivity.this, "紧急电话号码不能与电话号码重复");
                        return;
                    }
                }
                if (!checkRemenberPassword.isChecked()) {
                    ToastUtils.showToast(RegisterActivity.this, "请同意相关协议");
                    return;
                }
                RegisterPresenterImpl registerPresenter = (RegisterPresenterImpl) presenter;
                // Registration posts phone, code and recommend code without an Authorization
                // header; LoginResultCallBack receives the presenter to act on the result.
                EasyHttp.post("api/WeixinOpen/RegisterForApp").removeHeader("Authorization")
                        .params("phoneNumber", phoneNumber).params("authCode", verifyCode)
                        .params("recommendCode", recommendCode).execute(new LoginResultCallBack(registerPresenter));
                break;
            case R.id.txt_gryhxy:
                // Both links open AgreenMentActivity and differ only in the title passed under the
                // 标题 extra.
                Intent intent1 = new Intent(hostActivity, AgreenMentActivity.class);
                intent1.putExtra("标题", "示例平台服务协议");
                startActivity(intent1);
                break;
            case R.id.txt_flsm:
                Intent intent = new Intent(hostActivity, AgreenMentActivity.class);
                intent.putExtra("标题", "法律声明");
                startActivity(intent);
                break;


        }
    }

    public final void doNothing() {

    }

    /**
     * Each RegisterView callback from here on forwards to one ViewUtils helper, and the pairing
     * does not follow the method names. For instance, canLoadMore shows loading and finishRefresh
     * shows the empty state, so go by the helper called when changing any of them.
     */
    @Override
    public void showLoading() {
        ViewUtils.showDefaultLoading(this);
    }

    @Override
    public <T> com.uber.autodispose.AutoDisposeConverter<T> bindAutoDispose() {
        return ViewUtils.getLoadingHelper(this);
    }

    @Override
    public void canLoadMore() {
        ViewUtils.showLoading(this);
    }

    @Override
    public void showErrorToast(String message) {
        ViewUtils.showSnackbar(this, message);
    }

    @Override
    public void showTrToast(String message) {
        ViewUtils.showDialog(this, message);
    }

    @Override
    public void showLoadingDialog(String message) {
        ViewUtils.showWarning(this, message);
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void finishRefreshOrLoadMore() {
        ViewUtils.showError(this);
    }

    @Override
    public void finishRefresh() {
        ViewUtils.showEmpty(this);

    }

    @Override
    public void dismissLoadingDialog() {
        ViewUtils.hideLoading(this);
    }

    @Override
    public void showLoading(String message) {
        ViewUtils.showTip(this, message);
    }

    @Override
    public void showPayLoading() {
        ViewUtils.resetView(this);
    }

    @Override
    public void dismissPaysLoading() {
        ViewUtils.showContent(this);
    }


    @Override
    public void showError(String errorMsg) {
        // Besides showing the toast, this stops the spinner so a failed request does not leave it
        // running.
        OrderHelper.showToast(this, errorMsg, Toast.LENGTH_SHORT);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showSwipLoading() {

        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideSwipLoading() {

        swipeRefresh.setRefreshing(false);
    }

    public final void openServiceArea() {
        // The 标识 extra received by this activity is passed on unchanged; if it was absent,
        // getStringExtra returns null and that null is forwarded.
        Intent toArea = new Intent(hostActivity, ServiceAreaActivity.class);
        toArea.putExtra("标识", getIntent().getStringExtra("标识"));
        startActivity(toArea);
    }


    public void showImageCaptchaDialog(String type) {
        InputDialogFragment.InputDialogBuilder builder = new InputDialogFragment.InputDialogBuilder(this);
        // The phone is URL-encoded and the current time is appended as T, so each opening of the
        // dialog gets a distinct URL; a phone typed as 12 345 becomes 12%20345. The URL goes in as
        // the dialog's input text, and the hint key holds the 确定 label.
        final String url = Config.URL + "VerifyCode/APPNumberVerifyCode?phoneNumber=" + Uri.encode(bindPhone.getText().toString().trim()) + "&T=" + System.currentTimeMillis();
        builder.arguments.putCharSequence("key_input_text", url);
        builder.arguments.putCharSequence("key_input_hint", "确定");
        InputDialogFragment dialog = (InputDialogFragment) builder.build();
        dialog.show(getSupportFragmentManager(), "easy-dialog");
        // The listener is assigned after show but fires only when the user submits, so it is in
        // place in time. The phone is read again at that moment and may differ from the one in the
        // image URL if the field was edited.
        dialog.listener = new InputDialogFragment.InputCallback() {
            @Override
            public void onTextSubmitted(String text) {
                // A type of 图形 posts the typed code as imgCode to SentVoiceCode; any other type
                // passes the phone and the code to the presenter's requestCaptcha.
                if (StringUtils.isEqual("图形", type)) {
                    String phone = AppHelper.trimmedText(bindPhone);
                    RegisterPresenterImpl registerPresenter = (RegisterPresenterImpl) presenter;
                    EasyHttp.post("api/WeixinOpen/SentVoiceCode").removeHeader("Authorization")
                            .params("phoneNumber", phone).params("imgCode", text)
                            .execute(new SentVoiceCodeCallBack(registerPresenter));
                } else {
                    ((RegisterPresenterImpl) presenter).requestCaptcha(AppHelper.trimmedText(bindPhone), text);
                }
            }
        };
    }

}
