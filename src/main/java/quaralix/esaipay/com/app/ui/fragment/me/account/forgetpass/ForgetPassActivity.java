/*
 * Runs the forgotten-pay-password check. It shows where the SMS code was sent, posts a count
 * request when the screen opens, and lets the user request a code, reload an image code and submit
 * the SMS code for comparison. ForgetPassPresenter, built with this activity as its view, receives
 * the network results through small callback and observer objects. The view methods at the end of
 * the class expose the spinner, the toasts and the image-code row. The phone number comes only
 * from the "电话" intent extra, which is read again each time it is needed.
 */
package quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.account.forgetpass.FailCountCallback;
import app.account.forgetpass.CountDownFinishListener;
import app.account.forgetpass.CountDownStartListener;
import app.account.forgetpass.CountDownTickListener;
import app.account.forgetpass.ForgetPassPresenter;
import app.account.forgetpass.ForgetPassView;
import app.account.forgetpass.HideLoadingAction;
import app.account.forgetpass.SendCodeClickListener;
import app.account.forgetpass.ShowLoadingConsumer;
import app.account.forgetpass.VerifyCodeObserver;
import app.util.RetrofitManager;

import java.util.concurrent.TimeUnit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.service.IPasswordApiService;
import quaralix.esaipay.com.app.ui.fragment.me.account.modpassword.SetPasswordctivity;
import quaralix.esaipay.com.app.util.CountDownTextView;
import io.reactivex.schedulers.Schedulers;

public class ForgetPassActivity extends BaseMvpActivity
        implements ForgetPassView {

    public static final int DEFAULT_MODE;

    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.et_yanzhengma)
    public EditText etYanzhengma;
    @BindView(R.id.tv_countDown)
    public CountDownTextView tvCountDown;
    @BindView(R.id.tv_dianhua)
    public TextView tvDianhua;
    @BindView(R.id.img_tuxingyanzhengma)
    public ImageView imgTuxingyanzhengma;
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.et_tuxingyanzhengma)
    public EditText etTuxingyanzhengma;
    @BindView(R.id.lin_tuxingyanzhengma)
    public LinearLayout linTuxingyanzhengma;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public int getLayoutId() {
        return 2131492958;
    }

    @Override
    public BasePresenter initPresenter() {
        // initView and onViewClicked cast mPresenter back to ForgetPassPresenter, so this must
        // stay that type.
        return new ForgetPassPresenter(this);
    }

    @Override
    public void initView() {
        //消息栏设置
        setToolBar(toolBar, "");
        toolbarTitle.setText("忘记支付密码");
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar, androidx.core.content.ContextCompat.getColor(this, 2131100104));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        swipeRefresh.setEnabled(false);
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);

        // The notice is built from three spans, with only the phone number in the primary colour.
        // create() finishes the text, and the helper was handed tvDianhua as its target.
        SpanUtils spanUtils = app.util.OutlinedCalls.spanStartingWith(tvDianhua, "短信已经发送到");
        spanUtils.append(getIntent().getStringExtra("电话"));
        spanUtils.setForegroundColor(getResources().getColor(R.color.colorPrimary));
        spanUtils.append("手机中，请注意查收");
        spanUtils.create();

        // The count request carries a "Bearer " Authorization header added by addTokenHeader. Its
        // answer goes to FailCountCallback, which holds the presenter.
        PostRequest request = EasyHttp.post("api/WeixinOpen/GetCodeCount");
        ((PostRequest) app.util.OutlinedCalls.addTokenHeader(new StringBuilder("Bearer "), request, "Authorization"))
                .execute(new FailCountCallback((ForgetPassPresenter) mPresenter));
    }

    @Override
    public void initListener() {
        // The idle label and the current text are set to the same string, so the view reads
        // correctly before the first countdown starts.
        tvCountDown.normalText = "获取验证码";
        tvCountDown.setText("获取验证码");
        tvCountDown.setCountDownText("倒计时(", "s)");
        tvCountDown.closeKeepCountDown = false;
        tvCountDown.countDownClickable = false;
        tvCountDown.showFormatTime = false;
        tvCountDown.intervalUnit = TimeUnit.SECONDS;
        // The start and finish listeners get this activity, while the tick listener is one shared
        // instance. A click on the countdown view goes to SendCodeClickListener, not to
        // onViewClicked.
        tvCountDown.onCountDownStartListener = new CountDownStartListener(this);
        tvCountDown.onCountDownTickListener = CountDownTickListener.INSTANCE;
        tvCountDown.onCountDownFinishListener = new CountDownFinishListener(this);
        tvCountDown.setOnClickListener(new SendCodeClickListener(this));
    }

    /**
     * Two views share this handler: the image code, which reloads on tap, and the confirm button,
     * which is named by raw id here and in the binding class.
     */
    @OnClick({R.id.img_tuxingyanzhengma, 2131297601})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_tuxingyanzhengma:
                // Appending the current time as the T parameter gives each reload a different URL,
                // so Glide asks for a new image instead of matching an earlier request.
                Glide.with(this)
                        .load(Config.URL + "VerifyCode/APPNumberVerifyCode?phoneNumber=" + getIntent().getStringExtra("电话") + "&T=" + com.blankj.utilcode.util.TimeUtils.getNowString())
                        .into(imgTuxingyanzhengma);
                break;
            case 2131297601://短信验证码

                // The code is trimmed first, so input made only of spaces counts as empty. That
                // stops here with an error toast and a return, before any request is sent.
                String verifyCode = app.util.OutlinedCalls.trimmedText(etYanzhengma);
                if (StringUtils.isEmpty(verifyCode)) {
                    es.dmoral.toasty.Toasty.error(this, "验证码不能为空").show();
                    return;
                }
                ForgetPassPresenter presenter = (ForgetPassPresenter) mPresenter;
                // The comparison sends the phone extra and the trimmed code. doOnSubscribe starts
                // the loading state when the request begins, and doFinally ends it after success,
                // error or disposal, both through the presenter.
                RetrofitManager.createService(IPasswordApiService.class)
                        .getBrCompareCode(getIntent().getStringExtra("电话"), verifyCode)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new ShowLoadingConsumer(presenter))
                        .doFinally(new HideLoadingAction(presenter))
                        .subscribe(new VerifyCodeObserver(presenter));

                break;
        }
    }

    @Override
    public void hideSwipLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showVerificationCode(String code) {
        es.dmoral.toasty.Toasty.success(this, code).show();
    }
    @Override
    public void showError(String msg) {
        es.dmoral.toasty.Toasty.error(this, msg).show();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showImageCodeInput() {
        // The row is revealed and a fresh image is loaded with both Glide caches skipped, so the
        // picture comes from the network even if the URL was seen before.
        linTuxingyanzhengma.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(Config.URL + "VerifyCode/APPNumberVerifyCode?phoneNumber=" + getIntent().getStringExtra("电话") + "&T=" + com.blankj.utilcode.util.TimeUtils.getNowString())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imgTuxingyanzhengma);
    }

    @Override
    public void hideImageCodeInput() {
        linTuxingyanzhengma.setVisibility(View.GONE);
    }

    @Override
    public void showSwipLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Setting "方式" to "重置" marks the reset path for SetPasswordctivity. AccountActivity opens that
     * screen without this extra when no password exists yet.
     */
    @Override
    public void onVerifySucceeded() {
        Intent intent = new Intent(this, SetPasswordctivity.class);
        intent.putExtra("方式", "重置");
        startActivity(intent);
    }

}
