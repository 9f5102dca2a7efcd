/*
 * Shows a captcha page in a WebView and sends the slider result to the account API for
 * verification. initView configures the WebView (wide viewport, overview mode, no cache,
 * JavaScript), registers CaptchaSlideBridge under the name "testInterface" and loads the page from
 * Config.URL. The page calls getSlideData with JSON, which is parsed into a CapchaBean, serialized
 * again and posted through verifyOperation, with CaptchaVerifyObserver handling the reply. The
 * back key walks the page history, and onDestroy destroys the WebView.
 */
package quaralix.esaipay.com.app.ui.activity.webview;
import android.webkit.WebSettings;
import app.verify.captcha.CaptchaVerifyObserver;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;

import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.bean.CapchaBean;
import app.network.SchedulerTransformer;
import quaralix.esaipay.com.app.service.IAccountApiService;
import app.util.CookieHelper;
import app.util.RetrofitManager;
import quaralix.esaipay.com.app.view.CustomerWebView;

public class CaptchaActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Looked up in initView rather than bound, so onKeyDown and onDestroy depend on initView
     * having run.
     */
    public CustomerWebView webView;
    @BindView(2131296575)
    public View fake_status_bar;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131297675)
    public TextView toolbar_title;

    @Override
    public int getLayoutId() {
        return 2131492892;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        // An empty title is passed here because the visible title is written to toolbar_title
        // below.
        setToolBar(this.toolBar, "");
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this.fake_status_bar, ContextCompat.getColor(this, 2131100104));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        // Title text meaning "human verification".
        this.toolbar_title.setText("人机验证");
        this.webView = (CustomerWebView) findViewById(2131298378);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        // The captcha page is always fetched fresh.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // The page script reaches the bridge as window.testInterface, so this name must match what
        // the page calls.
        this.webView.addJavascriptInterface(new CaptchaSlideBridge(), "testInterface");
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.addJavascriptInterface(new CaptchaSlideBridge(), "testInterface");
        // The page path is appended directly to Config.URL, so Config.URL has to supply the
        // trailing separator.
        this.webView.loadUrl(Config.URL + "static/law/locksmith-captcha.html");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the static CookieHelper flag every time this activity is created.
        CookieHelper.cookieInitialized = false;
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy so it is released while the activity is
        // still intact.
        this.webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps back through the page history first and leaves the activity only when
        // there is no history left.
        if (keyCode != KeyEvent.KEYCODE_BACK || !this.webView.canGoBack()) {
            return super.onKeyDown(keyCode, event);
        }
        this.webView.goBack();
        return true;
    }

    /** Receives the slider result from the captcha page and sends it to the server for verification. */
    public class CaptchaSlideBridge {
        @JavascriptInterface
        public void getSlideData(String slideData) {
            CapchaBean bean = com.blankj.utilcode.util.GsonUtils.fromJson(slideData, CapchaBean.class);
            if (bean != null) {
                CaptchaActivity activity = CaptchaActivity.this;
                int flag = CaptchaActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity);
                // Serializing the bean again means only the fields CapchaBean maps reach the
                // server.
                String params = new Gson().toJson(bean);
                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params);
                RetrofitManager.createService(IAccountApiService.class).verifyOperation(body)
                        .compose(SchedulerTransformer.INSTANCE)
                        .subscribe(new CaptchaVerifyObserver(activity));
            }
        }
    }
}
