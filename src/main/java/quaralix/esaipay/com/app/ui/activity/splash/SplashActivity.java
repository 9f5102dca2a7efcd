/*
 * Entry screen: initView posts the agreement check to the UI thread and runs the startup setup,
 * and jumpToMain decides whether the saved login survives before it opens MainActivity and closes
 * this screen.
 */
package quaralix.esaipay.com.app.ui.activity.splash;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;

import okhttp3.HttpUrl;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.bean.LoginBean;
import quaralix.esaipay.com.app.ui.MainActivity;

import app.ui.splash.agreement.AgreementCheckTask;
import app.util.CookieHelper;
import app.util.StartupHelper;
import app.util.OrderHelper;

public class SplashActivity extends BaseActivity {

    // 页面跳转
    public final void jumpToMain() {
        LoginBean loginBean = OrderHelper.getUserInfo();
        // Registration counts as finished only when the stored user, its payload and its
        // qualified-worker record all exist and the identity status is not exactly "Incomplete". A
        // missing link at any level counts as unfinished.
        boolean isRegisterFinished = loginBean != null && loginBean.getPayload() != null &&
                loginBean.getPayload().getQualifiedWorker() != null &&
                !TextUtils.equals("Incomplete", loginBean.getPayload().getQualifiedWorker().getIdentityStatus());
        // An unfinished registration drops the "TurnRightSession" cookie and the stored login
        // first, so the main screen opens logged out.
        if (!isRegisterFinished) {
            CookieHelper.removeCookie(HttpUrl.parse(Config.URL), "TurnRightSession");
            OrderHelper.clearLoginInfo();
            ActivityUtils.startActivity(this, MainActivity.class);
            finish();
        } else if (!CookieHelper.hasOtherCookies(HttpUrl.parse(Config.URL), "TurnRightSession")) {
            ActivityUtils.startActivity(this, MainActivity.class);
            finish();
        } else {
            ActivityUtils.startActivity(this, MainActivity.class);
            finish();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        runOnUiThread(new AgreementCheckTask(SplashActivity.this));
        StartupHelper.init(SplashActivity.this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return 2131493044;
    }

    @Override
    public void initListener() {

    }
}
