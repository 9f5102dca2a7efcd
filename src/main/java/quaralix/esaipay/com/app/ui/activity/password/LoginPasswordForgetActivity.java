/*
 * Resets a login password. The user enters a phone number, a verification code, a new password and
 * its confirmation, and submit validates them and posts a reset request. initListener sets up the
 * get-code CountDownTextView, whose clicks go to ForgetGetCodeClickListener. Two eye icons toggle
 * whether each password field shows plain text. The request's loading state and result are routed
 * through ForgetPresenterImpl, and showLoading and hideLoading implement ForgetView with the base
 * request dialog.
 */
package quaralix.esaipay.com.app.ui.activity.password;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.RetrofitManager;
import app.util.ToastUtils;
import app.login.password.ForgetCountDownFinishListener;
import app.login.password.ForgetCountDownStartListener;
import app.login.password.ForgetGetCodeClickListener;
import app.login.password.ForgetHideLoadingAction;
import app.login.password.ForgetPresenter;
import app.login.password.ForgetPresenterImpl;
import app.login.password.ForgetResultObserver;
import app.login.password.ForgetShowLoadingConsumer;
import app.login.password.ForgetView;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.util.CountDownTextView;

/*登录密码忘记页*/
public class LoginPasswordForgetActivity extends BaseActivity implements ForgetView {
    @BindView(2131296575)
    public View fake_status_bar;
    @BindView(2131297675)
    public TextView toolbarTitle;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131296558)
    public EditText etPhoneNumber;
    @BindView(2131296544)
    public EditText etCode;
    @BindView(2131297883)
    public CountDownTextView tvGetCode;
    @BindView(2131296556)
    public EditText etPassword;
    @BindView(2131296803)
    public ImageView ivPasswordEye;
    @BindView(2131296539)
    public EditText etAgain;
    @BindView(2131296720)
    public ImageView ivAgainEye;

    /**
     * Created in the constructor with this activity as its ForgetView. onClick casts it to
     * ForgetPresenterImpl.
     */
    public ForgetPresenter presenter;
    public static final int INITIAL_STATE = 0;

    /**
     * true means the next eye tap reveals the text. Both flags start true because initView masks
     * both fields.
     */
    public boolean passwordVisible = true;
    public boolean confirmPasswordVisible = true;

    /**
     * The presenter exists as soon as the activity is constructed, before any view or click
     * callback can run.
     */
    public LoginPasswordForgetActivity() {
        this.presenter = new ForgetPresenterImpl(this);
    }

    @Override
    public void showLoading() {
        // Delegates to the request dialog inherited from BaseActivity.
        showRequestDialog();
    }

    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }

    @Override
    public int getLayoutId() {
        return 2131492973;
    }

    @Override
    public void initListener() {
        // The get-code view is configured through CountDownTextView fields before its click
        // listener is attached. The finish listener receives this activity, while the start
        // listener is a shared INSTANCE.
        tvGetCode.normalText = "获取验证码";
        tvGetCode.setText("获取验证码");
        tvGetCode.setCountDownText("倒计时(", "s)");
        tvGetCode.closeKeepCountDown = false;
        tvGetCode.countDownClickable = false;
        tvGetCode.showFormatTime = false;
        tvGetCode.intervalUnit = TimeUnit.SECONDS;
        tvGetCode.onCountDownStartListener = ForgetCountDownStartListener.INSTANCE;
        tvGetCode.onCountDownFinishListener = new ForgetCountDownFinishListener(this);
        tvGetCode.setOnClickListener(new ForgetGetCodeClickListener(this));
    }

    @Override
    public void initView() {
        // The empty title passed to setToolBar leaves toolbarTitle as the only visible title.
        setToolBar(toolBar, "");
        toolbarTitle.setText("忘记登录密码");
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar, ContextCompat.getColor(this, 2131100104));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);

        // Masking both fields here matches passwordVisible and confirmPasswordVisible starting as
        // true.
        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * Receives clicks from the four ids listed, wired by the ViewBinding class through debouncing
     * listeners.
     */
    @Override
    @OnClick({2131296803, R.id.tv_submit, 2131296720, 2131297883})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131296803:
                // With the flag true the text is shown through HideReturnsTransformationMethod,
                // and with it false it is masked again. The flag flips after either branch, so
                // taps alternate.
                if (passwordVisible) {
                    ivPasswordEye.setImageResource(2131624401);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivPasswordEye.setImageResource(2131623981);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the current text.
                etPassword.setSelection(etPassword.getText().toString().length());
                passwordVisible = !passwordVisible;
                break;
            case 2131296720:
                // Same toggle as above, applied to the confirmation field with its own flag.
                if (confirmPasswordVisible) {
                    ivAgainEye.setImageResource(2131624401);
                    etAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivAgainEye.setImageResource(2131623981);
                    etAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etAgain.setSelection(etAgain.getText().toString().length());
                confirmPasswordVisible = !confirmPasswordVisible;
                break;
            case R.id.tv_submit:

                // Checks run in field order, and the first failure shows its toast and stops the
                // submit. The phone number, code, password and confirmation must each be non-empty
                // according to app.util.OutlinedCalls.isEmpty.
                if (app.util.OutlinedCalls.isEmpty(etPhoneNumber)) {
                    ToastUtils.showToast(LoginPasswordForgetActivity.this, getString(2131755459));
                    return;
                }
                if (app.util.OutlinedCalls.isEmpty(etCode)) {
                    ToastUtils.showToast(LoginPasswordForgetActivity.this, getString(2131755460));
                    return;
                }
                if (app.util.OutlinedCalls.isEmpty(etPassword)) {
                    ToastUtils.showToast(LoginPasswordForgetActivity.this, getString(2131755458));
                    return;
                }
                // Length is measured after trimming, and only 6 to 20 characters pass. For
                // example, "  abcde  " is 9 characters raw but 5 after trimming, so it is
                // rejected.
                if (etPassword.getText().toString().trim().length() < 6 || etPassword.getText().toString().trim().length() > 20) {
                    ToastUtils.showToast(LoginPasswordForgetActivity.this, "密码长度为6-20位，请重新输入");
                    return;
                }
                if (app.util.OutlinedCalls.isEmpty(etAgain)) {
                    ToastUtils.showToast(LoginPasswordForgetActivity.this, getString(2131755457));
                    return;
                }

                // The request is sent only when StringUtils.equals returns true for the two untrimmed texts.
                if (!StringUtils.equals(etPassword.getText().toString(), etAgain.getText().toString())) {
                    ToastUtils.showToast(LoginPasswordForgetActivity.this, "两次密码输入不一致，请重新输入");
                    return;
                }
                // This local copy shadows the field of the same name; it is only read for the cast
                // below.
                ForgetPresenter presenter = this.presenter;
                String phoneNumber = app.util.OutlinedCalls.trimmedText(etPhoneNumber);
                String verifyCode = app.util.OutlinedCalls.trimmedText(etCode);
                // By the equality check above this matches etPassword's text. It is sent
                // untrimmed, while the phone number and code are trimmed.
                String password = etAgain.getText().toString();

                // The cast holds for the presenter built in the constructor. The Rx callbacks
                // below take the implementation type, not the interface.
                ForgetPresenterImpl presenterImpl = (ForgetPresenterImpl) presenter;
                // The keys become the JSON field names of the request body: phoneNumber,
                // verifyCode and newPassword.
                HashMap<String, String> map = new HashMap<>();
                map.put("phoneNumber", phoneNumber);
                map.put("verifyCode", verifyCode);
                map.put("newPassword", password);
                // The map is serialized by GsonUtils.toJson and posted as a UTF-8 JSON body. Results
                // are observed on the main thread so the observer can update views. doFinally runs
                // after success, error or disposal, so loading is always hidden once it was shown.
                RetrofitManager.create(IAccountApiService.class)
                        .postResetPassword(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                                com.blankj.utilcode.util.GsonUtils.toJson(map)))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ForgetShowLoadingConsumer(presenterImpl))
                        .doFinally(new ForgetHideLoadingAction(presenterImpl))
                        .subscribe(new ForgetResultObserver(presenterImpl));


                break;
        }
    }

}
