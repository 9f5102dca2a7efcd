/*
 * Screen for setting a login password without a verification code. The presenter comes from
 * initPresenter through BaseMvpActivity. initView masks both password fields, and onClick either
 * toggles visibility of one field or, on submit, checks the inputs and posts both entries as JSON
 * through IOrderApiService. The call runs on an io thread, delivers on the main thread, shows and
 * hides loading through the presenter's helper objects and reports the outcome through
 * PasswordSettingsObserver. hideLoading and showLoading map to the base request dialog.
 */
package quaralix.esaipay.com.app.ui.activity.password;

import android.annotation.SuppressLint;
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

import io.reactivex.android.schedulers.AndroidSchedulers;


import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.service.IOrderApiService;

import app.login.password.PasswordSettingsObserver;
import app.login.password.PasswordSettingsPresenter;
import app.login.password.PasswordSettingsView;
import app.login.password.SettingsHideLoadingAction;
import app.login.password.SettingsShowLoadingConsumer;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import io.reactivex.schedulers.Schedulers;

@SuppressLint("NonConstantResourceId")
public class LoginPasswordSettingsActivity extends BaseMvpActivity implements PasswordSettingsView {
    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;

    @BindView(R.id.et_password)
    public EditText etPassword;
    @BindView(R.id.iv_password_eye)
    public ImageView ivPasswordEye;
    @BindView(R.id.et_again)
    public EditText etAgain;
    @BindView(R.id.iv_again_eye)
    public ImageView ivAgainEye;


    /**
     * True while the matching field is masked: a tap reveals the text when the flag is true, then
     * flips it, so both start true to match initView.
     */
    public boolean passwordVisible = true, againVisible = true;


    @Override
    public int getLayoutId() {
        return 2131492975;
    }

    @Override
    public void initView() {
        // The toolbar title stays empty because the heading goes into toolbarTitle.
        setToolBar(toolBar, "");
        toolbarTitle.setText("登录密码设置");
        //设置状态栏颜色
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar, ContextCompat.getColor(this, 2131100104));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);

        // Both fields start masked, which is the state the true flags describe.
        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());

    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.iv_password_eye, R.id.iv_again_eye, R.id.tv_submit})
    @Override
    public void onClick(View view) {
        // All bound views share this handler and it branches on the view id.
        int id = view.getId();
        if (id == R.id.iv_password_eye) {
            if (passwordVisible) {
                ivPasswordEye.setImageResource(2131624401);
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                ivPasswordEye.setImageResource(2131623981);
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // After the transformation change, the cursor is put back at the end of the text so
            // typing continues there.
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
            // Checks stop at the first failure with a toast: empty password, length, empty
            // confirmation, then mismatch.
            if (app.util.OutlinedCalls.isEmpty(etPassword)) {
                OrderHelper.showToast(this, "请输入登录密码", 0);
                return;
            } else if (etPassword.getText().toString().length() < 6 || etPassword.getText().toString().length() > 20) {
                OrderHelper.showToast(this, "密码长度为6-20位，请重新输入", 0);
                return;
            }

            if (app.util.OutlinedCalls.isEmpty(etAgain)) {
                OrderHelper.showToast(this, "请再次输入新密码", 0);
                return;
            }

            // Compared untrimmed, so a trailing space makes otherwise equal entries differ.
            if (!StringUtils.equals(etPassword.getText().toString(), etAgain.getText().toString())) {
                ToastUtils.showToast(this, "两次密码输入不一致，请重新输入");
                return;
            }

            // mPresenter holds the PasswordSettingsPresenter returned by initPresenter, which is
            // what makes this cast hold.
            PasswordSettingsPresenter settingsPresenter = (PasswordSettingsPresenter) mPresenter;
            // Both values are sent trimmed: " abcdef " in both fields passes the checks above and
            // is sent as "abcdef" twice.
            String newPassword = app.util.OutlinedCalls.trimmedText(etPassword);
            String secondNewPassword = etAgain.getText().toString().trim();
            HashMap map = app.util.OutlinedCalls.mapOf("newPassword", newPassword, "secondNewPassword", secondNewPassword);
            // The body is the two-key map serialised by GsonUtils with a JSON UTF-8 content type;
            // doOnSubscribe shows loading at the start and doFinally hides it after success, error
            // or disposal.
            RetrofitManager.create(IOrderApiService.class)
                    .postSetPassword(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                            com.blankj.utilcode.util.GsonUtils.toJson(map)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new SettingsShowLoadingConsumer(settingsPresenter))
                    .doFinally(new SettingsHideLoadingAction(settingsPresenter))
                    .subscribe(new PasswordSettingsObserver(settingsPresenter));
        }
    }

    @Override
    public BasePresenter initPresenter() {
        // Called by BaseMvpActivity to create mPresenter, with this activity as its view.
        return new PasswordSettingsPresenter(this);
    }

    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }
}
