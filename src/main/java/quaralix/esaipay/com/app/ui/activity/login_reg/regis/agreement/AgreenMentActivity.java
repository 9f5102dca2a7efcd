/*
 * Shows an agreement or policy page in a WebView and picks the page from the title extra in the
 * launching Intent. onCreate sets up the toolbar and status bar, then configures the WebView
 * settings and its two clients, and finally loads exactly one URL. While pages load, the chrome
 * client drives the progress bar. Back presses step through the WebView history before falling
 * back to the activity's own handling.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.regis.agreement;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;

import com.blankj.utilcode.util.NetworkUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.Config;
import app.util.OrderHelper;

public class AgreenMentActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.wv_tech_content)
    public WebView wvTechContent;
    @BindView(R.id.mProgressbar)
    public ProgressBar mProgressbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreenment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are only read after super.onCreate returns, so the toolbar and title
        // view must be in place by then. The same title extra shown here also chooses the page
        // further down.
        setToolBar(toolBar, "");
        toolbarTitle.setText(getIntent().getStringExtra("标题"));
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.addMarginTopEqualStatusBarHeight(toolBar);

        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.red_bb2624),false);

        WebSettings settings = wvTechContent.getSettings();
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);//设置适应Html5 重点是这个设置
        settings.setDatabaseEnabled(true);

        // Cache mode is chosen once, from connectivity at creation time. When offline, only pages
        // already in the cache can load, so a page never opened before fails to appear.
        if (NetworkUtils.isConnected()) {//有网络的时候
            settings.setCacheMode(WebSettings.LOAD_DEFAULT); //先从缓存取，没有在取网络数据
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);//没有网络 只从缓存取数据
        }
        settings.setJavaScriptEnabled(true);// 是否允许执行 js，默认为 false。设置true时，会提醒可能造成 XSS 漏洞
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        settings.setSupportZoom(true);//支持缩放，默认为true
        wvTechContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same view and returning true keeps every followed link
                // inside this WebView instead of passing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        wvTechContent.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // A late progress callback can arrive after the bar field has been cleared, so a
                // null bar is skipped.
                if (mProgressbar == null)
                    return;
                // At 100 the bar hides, and any lower value shows it again, so each new navigation
                // inside the view brings it back.
                if (newProgress == 100) {
                    mProgressbar.setVisibility(View.GONE);
                } else {
                    mProgressbar.setVisibility(View.VISIBLE);
                    mProgressbar.setProgress(newProgress);
                }
            }
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title goes to the activity title. toolbarTitle keeps the title
                // from the Intent.
                setTitle(title);
            }
        });
        // s starts as an empty string so the switch never receives null, which a String switch
        // rejects with a NullPointerException. For example, a missing title, or one
        // OrderHelper.isValid refuses, falls to the default branch and loads the privacy page.
        String s = "";
        String title = getIntent().hasExtra("标题")?getIntent().getStringExtra("标题"):null;
        if(OrderHelper.isValid(title))
            s = title ;
        // Titles must match exactly; the service agreement goes by every title its callers give.
        switch (s) {
            case "工奇兵服务协议": case "样例帮服务协议": case "示例服务协议": case "示例平台服务协议": case "示例宝服务协议": case "示例应用服务协议": case "服务协议":
                wvTechContent.loadUrl(Config.URL + "api/WeixinOpen/ServiceStatementPage");
                break;
            case "银行服务协议":
                wvTechContent.loadUrl("https://my.orangebank.com.cn/orgLogin/hd/act//jianzb/jzbxym.html");
                break;
            case "服务合作协议":
                wvTechContent.loadUrl(Config.URL + "static/worker/law/wangtong_protocol.html");
                break;
            case "用户注销协议":
                wvTechContent.loadUrl(Config.URL + "static/worker/law/logout-protocol.html?type=cancel");
                break;
            default:
                wvTechContent.loadUrl(Config.URL + "api/WeixinOpen/PrivacyAgreementPage");
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history. Only when there is no earlier page does the key go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvTechContent.canGoBack()) {
            wvTechContent.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
