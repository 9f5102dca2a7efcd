/*
 * Screen for changing the login password with a verification code requested through a countdown
 * button. initView shows the stored phone number and masks both password fields. initListener sets
 * up the countdown button. onClick either toggles visibility of a password field or, on submit,
 * checks the inputs and posts the code and new password as JSON through IAccountApiService. The
 * request runs on an io thread, delivers on the main thread, drives loading through the
 * presenter's helpers and hands the result to ModifyResultObserver, while onDestroy cancels it
 * through the stored subscription.
 */
package quaralix.esaipay.com.app.ui.activity.password;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.util.CommonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.util.CountDownTextView;

import app.login.password.ModifyCountDownFinishListener;
import app.login.password.ModifyCountDownStartListener;
import app.login.password.ModifyGetCodeClickListener;
import app.login.password.ModifyHideLoadingAction;
import app.login.password.ModifyPresenter;
import app.login.password.ModifyResultObserver;
import app.login.password.ModifyShowLoadingConsumer;
import app.login.password.ModifyView;
import app.login.password.PasswordModifyPresenter;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import quaralix.esaipay.com.app.base.BaseViewDefaults;
import io.reactivex.schedulers.Schedulers;

public class LoginPasswordModifyActivity extends BaseActivity implements ModifyView {
    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.tv_phone_number)
    public TextView tvPhoneNumber;

    @BindView(R.id.et_code)
    public EditText etCode;
    /**
     * Filled in initView from OrderHelper.getPhone and only displayed; the submit request does not
     * include it.
     */
    public String phoneNumber;
    @BindView(R.id.et_password)
    public EditText etPassword;
    @BindView(R.id.iv_password_eye)
    public ImageView ivPasswordEye;
    @BindView(R.id.et_again)
    public EditText etAgain;
    @BindView(R.id.iv_again_eye)
    public ImageView ivAgainEye;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Built with this activity as its view; the submit branch casts it to PasswordModifyPresenter,
     * which holds as long as this field keeps its initial value.
     */
    public ModifyPresenter presenter = new PasswordModifyPresenter(this);

    @BindView(R.id.tv_get_code)
    public CountDownTextView tvGetCode;

    /**
     * Each flag is true while its field is masked: a tap on the matching eye icon reveals the text
     * when the flag is true, then flips it, so both start true to match the masking set in
     * initView.
     */
    public boolean passwordVisible = true, againVisible = true;

    /**
     * Set when the modify request is subscribed so onDestroy can dispose it; only the latest
     * submit is kept, because each submit overwrites it.
     */
    private Disposable modifyDisposable;

    @Override
    public int getLayoutId() {
        return 2131492974;
    }

    @Override
    public void initView() {
        // The toolbar gets an empty title because the heading is shown in the separate
        // toolbarTitle view.
        setToolBar(toolBar, "");
        toolbarTitle.setText("修改登录密码");
        //设置状态栏颜色
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar, ContextCompat.getColor(this, 2131100104));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);



        phoneNumber = OrderHelper.getPhone();
        // The raw number is kept in phoneNumber, and only the text passed through
        // CommonUtils.spacePhone is shown.
        tvPhoneNumber.setText(CommonUtils.spacePhone(phoneNumber));

        // Both fields start masked, which is the state the true visibility flags assume.
        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public void initListener() {
        tvGetCode.normalText = "获取验证码";//倒计时前文字
        tvGetCode.setText("获取验证码");//设置默认文字
        tvGetCode.setCountDownText("倒计时(", "s)");//倒计时中的前后文字
        tvGetCode.closeKeepCountDown = false;
        tvGetCode.countDownClickable = false;
        tvGetCode.showFormatTime = false;
        tvGetCode.intervalUnit = TimeUnit.SECONDS;
        tvGetCode.onCountDownStartListener = ModifyCountDownStartListener.INSTANCE;//设置倒计时开始监听
        tvGetCode.onCountDownFinishListener = new ModifyCountDownFinishListener(this);//设置倒计时结束监听
        tvGetCode.setOnClickListener(new ModifyGetCodeClickListener(this));//设置按钮点击事件监听
    }

    @OnClick({R.id.iv_password_eye,
            R.id.tv_get_code, R.id.iv_again_eye, R.id.tv_submit})
    @Override
    public void onClick(View view) {
        // One handler serves every bound view and branches on its id; an id such as tv_get_code
        // matches no branch and does nothing here.
        int id = view.getId();
        if (id == R.id.iv_password_eye) {
            if (passwordVisible) {
                ivPasswordEye.setImageResource(2131624401);
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                ivPasswordEye.setImageResource(2131623981);
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Swapping the transformation method re-renders the text, so the cursor is put back
            // after the last character and typing continues at the end.
            etPassword.setSelection(etPassword.getText().toString().length());
            passwordVisible = !passwordVisible;
        } else if (id == R.id.iv_again_eye) {
            if (againVisible) {
                ivAgainEye.setImageResource(2131624401);
                etAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                ivAgainEye.setImageResource(2131623981);
                etAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            etAgain.setSelection(etAgain.getText().toString().length());
            againVisible = !againVisible;
        } else if (id == R.id.tv_submit) {
            // Checks run in order, and the first failure shows its toast and returns: empty code,
            // empty password, password length, empty confirmation, then mismatch.
            if (app.util.OutlinedCalls.isEmpty(etCode)) {
                ToastUtils.showToast(this, getString(2131755460));
                return;
            }
            if (app.util.OutlinedCalls.isEmpty(etPassword)) {
                ToastUtils.showToast(this, getString(2131755458));
                return;
            } else if (etPassword.getText().toString().trim().length() < 6 || etPassword.getText().toString().trim().length() > 20) {
                ToastUtils.showToast(this, "密码长度为6-20位，请重新输入");
                return;
            }
            if (app.util.OutlinedCalls.isEmpty(etAgain)) {
                ToastUtils.showToast(this, getString(2131755457));
                return;
            }

            // The comparison uses the untrimmed texts, so " abc123" and "abc123" count as
            // different.
            if (!StringUtils.equals(etPassword.getText().toString(), etAgain.getText().toString())) {
                ToastUtils.showToast(this, "两次密码输入不一致，请重新输入");
                return;
            }

            String verifyCode = app.util.OutlinedCalls.trimmedText(etCode);
            // By this point both fields hold equal text, so reading the confirmation field sends
            // the same value as etPassword, untrimmed.
            String newPassword = etAgain.getText().toString();
            PasswordModifyPresenter modifyPresenter = (PasswordModifyPresenter) presenter;
            HashMap<String, String> map = new HashMap<>();
            map.put("verifyCode", verifyCode);
            map.put("newPassword", newPassword);
            // The body is the map serialised by GsonUtils, for example
            // {"verifyCode":"1234","newPassword":"abc123"}, sent with a JSON UTF-8 content type.
            RetrofitManager.create(IAccountApiService.class)
                    .postModifyPassword(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                            com.blankj.utilcode.util.GsonUtils.toJson(map)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ModifyShowLoadingConsumer(modifyPresenter))
                    .doFinally(new ModifyHideLoadingAction(modifyPresenter))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable d) {
                            modifyDisposable = d;
                        }
                    })
                    .subscribe(new ModifyResultObserver(modifyPresenter));
        }
    }

    /**
     * This and the following ModifyView callbacks forward unchanged to BaseViewDefaults with this
     * activity.
     */
    @Override
    public void dismissLoadingDialog() {
        BaseViewDefaults.dismissLoadingDialog(this);
    }

    @Override
    public void showError(String msg) {
        BaseViewDefaults.showError(this, msg);
    }

    @Override
    public void showLoadingDialog(String msg) {
        BaseViewDefaults.showLoadingDialog(this, msg);
    }

    @Override
    public com.uber.autodispose.AutoDisposeConverter bindAutoDispose() {
        return BaseViewDefaults.bindAutoDispose(this);
    }

    @Override
    public void canLoadMore() {
        BaseViewDefaults.canLoadMore(this);
    }

    @Override
    public void dismissPaysLoading() {
        BaseViewDefaults.dismissPaysLoading(this);
    }

    @Override
    public void finishRefresh() {
        BaseViewDefaults.finishRefresh(this);
    }

    @Override
    public void finishRefreshOrLoadMore() {
        BaseViewDefaults.finishRefreshOrLoadMore(this);
    }

    @Override
    public void hideSwipLoading() {
        BaseViewDefaults.hideSwipLoading(this);
    }

    @Override
    public void showEmpty() {
        BaseViewDefaults.showEmpty(this);
    }

    @Override
    public void showErrorToast(String msg) {
        BaseViewDefaults.showErrorToast(this, msg);
    }

    @Override
    public void showLoading(String tip) {
        BaseViewDefaults.showLoading(this, tip);
    }

    @Override
    public void showPayLoading() {
        BaseViewDefaults.showPayLoading(this);
    }

    @Override
    public void showSwipLoading() {
        BaseViewDefaults.showSwipLoading(this);
    }

    @Override
    public void showTrToast(String msg) {
        BaseViewDefaults.showTrToast(this, msg);
    }


    /**
     * hideLoading and showLoading map to the base activity's request dialog rather than
     * BaseViewDefaults.
     */
    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    protected void onDestroy() {
        // Null until a submit has been made; disposing stops delivery to ModifyResultObserver and
        // lets doFinally hide the loading dialog.
        if (modifyDisposable != null) {
            modifyDisposable.dispose();
        }
        super.onDestroy();
    }
}
