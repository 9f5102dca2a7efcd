/*
 * Shows a help page in a Tencent X5 WebView. The page is either an address passed directly by
 * startHelpDetails or one built from Config.URL and an id. initView reads the intent extras, sets
 * up the toolbar and status bar, configures the web settings and both clients, then loads the
 * page. The chrome client updates the progress bar and the activity title as the page loads. Back
 * presses step back through web history before leaving, and onDestroy destroys the WebView before
 * the superclass runs.
 */
package quaralix.esaipay.com.app.ui.fragment.me.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;


import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.Config;

import app.help.HelpDetailsBackListener;

public class HelpDetailsActivity extends BaseActivity {

    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.wvTechContent)
    public WebView wvTechContent;
    @BindView(R.id.mProgressbar)
    public ProgressBar mProgressbar;
    /**
     * Value 1 means the Id extra is already a full address; any other value, including the default
     * 0, builds the address from Config.URL.
     */
    public int intentType = 0;


    /**
     * Always sets intent_type to 1, so the id argument is loaded as an address exactly as given.
     */
    public static void startHelpDetails(Context context, String id, String intentTitle) {
        Intent intent = new Intent(context, HelpDetailsActivity.class);
        intent.putExtra("intent_type", 1);
        intent.putExtra("Id", id);
        intent.putExtra("intent_title", intentTitle);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return 2131493048;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("intent_title");
        intentType = getIntent().getIntExtra("intent_type", 0);
        // The toolbar's back action goes to a HelpDetailsBackListener that holds this activity.
        setToolBar(toolBar, "", new HelpDetailsBackListener(this));
        // Colours the fake_status_bar view rather than the window's own status bar.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar, androidx.core.content.ContextCompat.getColor(this, 2131100104));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        // Uses the intent title when it is present and non-empty. Otherwise a fixed title is
        // shown.
        if (!TextUtils.isEmpty(title)) {
            toolbarTitle.setText(title);
        } else {
            toolbarTitle.setText("帮助详情");
        }
        //声明WebSettings子类
        WebSettings webSetting = wvTechContent.getSettings();
        // JavaScript and the storage APIs are switched on for the loaded help pages.
        webSetting.setJavaScriptEnabled(true);
        // 开启 Application Caches 功能
        webSetting.setAppCacheEnabled(true);
        // 开启 DOM storage API 功能
        webSetting.setDomStorageEnabled(true);
        // 开启 Database storage API 功能
        webSetting.setDatabaseEnabled(true);
        //支持https和http
        webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // When online, pages load normally. When offline, only cached copies are used, so a page
        // viewed before can still appear without a network.
        if (NetworkUtils.isConnected()) {
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }
        // 允许加载网络图片
        webSetting.setBlockNetworkImage(false);
        // 不显示webview缩放按钮
        webSetting.setDisplayZoomControls(false);
        // 使用宽视口
        webSetting.setUseWideViewPort(true);
        //自适应屏幕
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        //设置可以支持缩放
        webSetting.setSupportZoom(true);
        // Fixes text scaling at 100 percent.
        webSetting.setTextZoom(100);
        // Lets page media start playing without a user tap.
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        wvTechContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);

                // Progress callbacks may still arrive after the bound views are cleared, so a null
                // bar ends the callback early.
                if (mProgressbar == null) {
                    return;
                }
                // Reaching 100 hides the bar. Any lower value shows it at that level; for example,
                // 40 sets the progress to 40.
                if (i == 100) {
                    mProgressbar.setVisibility(View.GONE);
                } else {
                    mProgressbar.setVisibility(View.VISIBLE);
                    mProgressbar.setProgress(i);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // The page title goes to the activity's setTitle; toolbarTitle keeps the title
                // chosen in initView.
                setTitle(s);
            }
        });
        wvTechContent.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
                // Defers to the default behaviour, so no request is replaced.
                return super.shouldInterceptRequest(webView, s);
            }
        });
        if (intentType == 1) {
            wvTechContent.loadUrl(getIntent().getStringExtra("Id"));
        } else {
            // For example, an Id of 12 gives Config.URL followed by
            // "ProductWXprogram/Helpdetails?Id=12". A missing Id is concatenated as the text null.
            String url = Config.URL + "ProductWXprogram/Helpdetails?Id=" + this.getIntent().getStringExtra("Id");
            System.out.println("url--->" + url);
            // Clearing the cache with true includes disk files, so the built page is fetched fresh
            // when the network allows.
            wvTechContent.clearCache(true);
            wvTechContent.loadUrl(url);
        }
    }

    @Override
    public void initListener() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onDestroy() {
        // The WebView is destroyed before the superclass teardown, while the field is still set.
        wvTechContent.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key with web history left is consumed. Every other key, and back on the
        // first page, goes to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wvTechContent.canGoBack()) {
            wvTechContent.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
