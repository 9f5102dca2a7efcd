/*
 * Binds an Alipay withdrawal account after the user confirms by SMS or voice captcha. Each request
 * is built with RetrofitManager, runs on the io scheduler and is observed on the main thread by an
 * observer class holding the presenter. One TextWatcher on the three input fields keeps
 * submitEnabled and the button background in step with their contents. A submit goes to one of two
 * endpoints depending on the "type" extra.
 */
package quaralix.esaipay.com.app.ui.activity.wallet.addpaymentaccount;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;


import java.util.concurrent.TimeUnit;

import app.ui.wallet.addpayment.AddPayMePresenter;
import app.ui.wallet.addpayment.BindAccountObserver;
import app.ui.wallet.addpayment.HideLoadingRunnable;
import app.ui.wallet.addpayment.ShowLoadingConsumer2;
import app.ui.wallet.addpayment.CountDownFinishListener;
import app.ui.wallet.addpayment.IdentityObserver;
import app.ui.wallet.addpayment.PayAccountView;
import app.ui.wallet.addpayment.SendCaptchaClickListener;
import app.ui.wallet.addpayment.SubmitAccountObserver;
import app.ui.wallet.addpayment.HideLoadingAction;
import app.ui.wallet.addpayment.ShowLoadingConsumer;
import app.ui.wallet.addpayment.CaptchaObserver;
import app.util.RetrofitManager;
import app.util.ToastUtils;

import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.IdentityNameAndPhoneBean;
import quaralix.esaipay.com.app.bean.PostAutoWithdrawAccountInfoParam;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.service.IVerifyApiService;
import quaralix.esaipay.com.app.util.CountDownTextView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 类说明：添加提现账户
 */
@SuppressLint("NonConstantResourceId")
public class AddPayMeActivity extends BaseMvpActivity implements PayAccountView, TextWatcher {
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.tv_get_code)
    public CountDownTextView tvGetCode;
    @BindView(R.id.tv_voice_code)
    public TextView tvVoiceCode;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_phone_number)
    public TextView tvPhoneNumber;
    @BindView(R.id.et_name)
    public EditText etName;
    /**
     * Alipay account entered by the user; it is trimmed before it is sent.
     */
    @BindView(R.id.et_zhanghao)
    public EditText etZhanghao;
    @BindView(R.id.tv_tip)
    public TextView tvTip;

    @BindView(R.id.ll_submit)
    public LinearLayout llSubmit;

    // 提交按钮是否可用
    public boolean submitEnabled;
    /**
     * True only when the "type" extra equals "1". A missing extra gives false. It picks the tip
     * text and the endpoint used on submit.
     */
    public boolean isAutoWithdraw;

    @Override
    public void initView() {
        setToolBar(toolBar, "");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh is turned off, so the spinner only appears when showSwipLoading sets it.
        swipeRefresh.setEnabled(false);

        toolbarTitle.setText("绑定支付宝");
        // StringUtils.equals treats a null extra as not equal, so this falls back to the plain
        // binding mode.
        isAutoWithdraw = StringUtils.equals("1", getIntent().getStringExtra("type"));

        // Underlines the voice-code link text.
        tvVoiceCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        String tipText = isAutoWithdraw ?
                "1.提现账户必须要与身份证姓名一致；\n" +
                        "2.请输入支付宝账户信息用于金额提现，支付宝账户和姓名是您在支付宝的登记信息，" +
                        "请确保录入正确，否则无法自动提现。" :
                "1.提现账户必须与实名认证信息—致；\n" +
                        "2.请输入支付宝账户信息用于金额提现，支付宝账户和姓名为您在支付宝的登记信息，" +
                        "请确保录入正确，否则提现不成功。";
        tvTip.setText(tipText);

        // The normal text is set and shown before the countdown texts are configured, so the
        // button reads correctly before the first send.
        tvGetCode.normalText = getString(2131755611);
        tvGetCode.setText(tvGetCode.normalText);
        tvGetCode.setCountDownText(getString(2131755616), getString(2131755617));
        tvGetCode.closeKeepCountDown = false;
        tvGetCode.showFormatTime = false;
        tvGetCode.countDownClickable = false;
        // The countdown ticks in seconds and the button cannot be clicked while it runs. When it
        // ends, CountDownFinishListener receives this activity, and taps go to
        // SendCaptchaClickListener.
        tvGetCode.intervalUnit = TimeUnit.SECONDS;
        tvGetCode.onCountDownFinishListener = new CountDownFinishListener(this);
        tvGetCode.setOnClickListener(new SendCaptchaClickListener(this));

        AddPayMePresenter presenter = (AddPayMePresenter) mPresenter;
        // Name and phone are loaded as soon as the screen is built, with the result delivered on
        // the main thread.
        RetrofitManager.create(IVerifyApiService.class).getIdentityNameAndPhone()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IdentityObserver(presenter));
    }

    @OnClick({R.id.tv_voice_code, R.id.ll_submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_submit: {
                // Taps are ignored until afterTextChanged has seen all three fields non-empty. The
                // blank checks then run in the order captcha, name, account, and the first failure
                // shows its toast and stops the submit.
                if (!submitEnabled) return;

                if (app.util.OutlinedCalls.isBlank(etCode)) {
                    ToastUtils.showToast(this, getString(2131755610));
                    return;
                }

                if (app.util.OutlinedCalls.isBlank(etName)) {
                    ToastUtils.showToast(AddPayMeActivity.this, getString(2131755622));
                    return;
                }

                if (app.util.OutlinedCalls.isBlank(etZhanghao)) {
                    ToastUtils.showToast(this, getString(2131755604));
                    return;
                }

                // Auto-withdraw sends only the trimmed account and captcha, wrapped in
                // PostAutoWithdrawAccountInfoParam and turned into a request body by the
                // presenter.
                if (isAutoWithdraw) {
                    PostAutoWithdrawAccountInfoParam param = new PostAutoWithdrawAccountInfoParam();
                    PostAutoWithdrawAccountInfoParam.AlipayAccountInfo alipayAccountInfo =
                            new PostAutoWithdrawAccountInfoParam.AlipayAccountInfo();
                    alipayAccountInfo.setAlipayAccount(etZhanghao.getText().toString().trim());
                    alipayAccountInfo.setCaptcha(etCode.getText().toString().trim());
                    param.setAlipayAccountInfo(alipayAccountInfo);

                    AddPayMePresenter presenter = (AddPayMePresenter) mPresenter;
                    RetrofitManager.create(IOrderApiService.class)
                            .postAutoWithdrawAccountInfo(presenter.createRequestBody(param))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new ShowLoadingConsumer(presenter))
                            .doFinally(new HideLoadingAction(presenter))
                            .subscribe(new SubmitAccountObserver(presenter));
                } else {
                    // The plain binding passes captcha, account and name as three separate call
                    // arguments.
                    AddPayMePresenter presenter = (AddPayMePresenter) mPresenter;
                    String captcha = app.util.OutlinedCalls.trimmedText(etCode);
                    String account = app.util.OutlinedCalls.trimmedText(etZhanghao);
                    String name = etName.getText().toString().trim();
                    RetrofitManager.create(IAccountApiService.class).bindAlipayAccount(captcha, account, name)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new ShowLoadingConsumer2(presenter))
                            .doFinally(new HideLoadingRunnable(presenter))
                            .subscribe(new BindAccountObserver(presenter));
                }
            }
            break;
            case R.id.tv_voice_code: {
                // A voice captcha is requested only when the countdown button has text and that
                // text does not contain the checked resource string. Otherwise the tap does
                // nothing.
                if (!StringUtils.isEmpty(tvGetCode.getText().toString()) &&
                        !tvGetCode.getText().toString().contains(getString(2131755615))) {
                    AddPayMePresenter presenter = (AddPayMePresenter) mPresenter;
                    RetrofitManager.create(IVerifyApiService.class).sendVoiceCaptcha()
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CaptchaObserver(presenter));
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void initListener() {
        // One watcher serves all three fields, so any edit re-evaluates the submit state.
        etCode.addTextChangedListener(this);
        etName.addTextChangedListener(this);
        etZhanghao.addTextChangedListener(this);
    }

    @Override
    public BasePresenter initPresenter() {
        // The presenter wraps this view; onClick and initView cast mPresenter back to this type.
        return new AddPayMePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return 2131492899;
    }

    // 展示loading
    @Override
    public void showLoading() {
        // Modal request dialog, cleared again by hideLoading.
        showRequestDialog("请求中...");
    }

    @Override
    public void showIdentityInfo(IdentityNameAndPhoneBean identityNameAndPhoneBean) {
        // The phone is shown only when the payload exists and the number is not blank after
        // trimming.
        if (identityNameAndPhoneBean.getPayload() != null &&
                !StringUtils.isTrimEmpty(identityNameAndPhoneBean.getPayload().getPhoneNumber())) {
            tvPhoneNumber.setText(identityNameAndPhoneBean.getPayload().getPhoneNumber());
        }
        // When isIsCheck is true (null counts as false), the name comes from the verified identity
        // and is locked against editing and focus. The user then cannot submit a different name.
        if (identityNameAndPhoneBean.getPayload() != null &&
                identityNameAndPhoneBean.getPayload().isIsCheck() != null &&
                identityNameAndPhoneBean.getPayload().isIsCheck()) {
            etName.setText(identityNameAndPhoneBean.getPayload().getIdentityName());
            etName.setEnabled(false);
            etName.setFocusable(false);
        }
    }

    @Override
    public void showSwipLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onSmsSent(BaseBean baseBean) {
        // Confirms the send and starts the countdown at 60, counted in the SECONDS unit set in
        // initView.
        ToastUtils.showToast(this, getString(2131755614));
        tvGetCode.startCountDown(60L);
    }

    @Override
    public void onAccountSubmitted(BaseBean baseBean) {
        String message = getString(2131755624);
        ToastUtils.FinishCallback callback = new ToastUtils.FinishCallback() {
            @Override
            public void onFinish() {
                // The account is saved: the screen closes once the toast is gone.
                finish();
            }
        };
        ToastUtils.showToast(this, message);
        // The callback is stored in a static ToastUtils field, so it keeps a reference to this
        // activity until that field is replaced.
        ToastUtils.finishCallback = callback;
    }

    @Override
    public void onAccountBound(BaseBean baseBean) {
        // Both submit paths end the same way: a bound account reuses the submitted-account toast
        // and the close.
        onAccountSubmitted(baseBean);
    }

    // 隐藏loading
    @Override
    public void hideLoading() {
        // Clears both indicators: the swipe spinner, if the view is bound, and the request dialog.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        dismissRequestDialog();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Submit turns on only when all three fields are non-empty. For example, clearing the
        // captcha after filling all three sets submitEnabled back to false and swaps in the other
        // background.
        if (!app.util.OutlinedCalls.isEmpty(etCode) &&
                !app.util.OutlinedCalls.isEmpty(etName) &&
                !app.util.OutlinedCalls.isEmpty(etZhanghao)) {
            submitEnabled = true;
            llSubmit.setBackgroundResource(2131231224);
        } else {
            submitEnabled = false;
            llSubmit.setBackgroundResource(2131231219);
        }
    }
}
