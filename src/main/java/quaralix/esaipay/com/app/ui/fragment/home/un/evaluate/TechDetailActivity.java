/*
 * Shows a web page in a com.tencent.smtt WebView under a toolbar and passes the page's outcome
 * back to the app. onCreate styles the toolbar and status bar, sets caching and JavaScript, and
 * installs the two clients. It then loads a URL built from Config.URL and the "Id" intent extra.
 * The page reports through JavaScript alerts: "0" returns to MainActivity with a success toast,
 * and any other message is shown as a toast. The back key walks the page history before it leaves
 * the activity.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.evaluate;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;


import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.ui.MainActivity;

public class TechDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;

    /**
     * Set from wv_tech_content by TechDetailActivity_ViewBinding; every setting, client and load
     * in onCreate goes through this view.
     */
    @BindView(R.id.wv_tech_content)
    public WebView wvTechContent;
    /**
     * Shows load progress. onProgressChanged checks it for null because
     * TechDetailActivity_ViewBinding.unbind sets it to null, and page callbacks can still arrive
     * after that.
     */
    @BindView(R.id.mProgressbar)
    public ProgressBar mProgressbar;

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tech_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound fields used below must already be set when super.onCreate returns, since this
        // method does no binding of its own.
        super.onCreate(savedInstanceState);

        setToolBar(toolBar, "");
        toolbarTitle.setText("代业主验收");

        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        // Gives the toolbar a top margin equal to the status bar height, so it is not drawn under
        // the status bar.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.base_white), false);


        WebSettings mWebSettings = wvTechContent.getSettings();
        mWebSettings.setAppCacheEnabled(true); //是否使用缓存

        mWebSettings.setDomStorageEnabled(true); //DOM Storage


        mWebSettings.setDatabaseEnabled(true);   //开启 database storage API 功能
        // When NetworkUtils.isConnected() is false, the page loads only from cache. If nothing was cached for this
        // URL, the view stays empty.
        if (NetworkUtils.isConnected()) {
            mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }

        // JavaScript must be on, because the page reports back to the app through alert calls
        // handled in onJsAlert below.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setSupportZoom(true); //是否可以缩放


        wvTechContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Every link loads in this same view, and returning true keeps the system from
                // opening it elsewhere. Each page therefore enters this view's history, which
                // onKeyDown walks back through.
                webView.loadUrl(s); //使用当前WebView处理跳转
                return true; //true表示处理url

            }
        });

        wvTechContent.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                // A message of exactly "0" ends the flow: activities above MainActivity are
                // finished, MainActivity is started and a success toast shows. Any other text
                // appears as-is in a success-styled toast. Both branches confirm the result so the
                // page's alert call returns, and returning true suppresses the default alert
                // dialog.
                if (StringUtils.equals("0", message)) {
                    ActivityUtils.finishToActivity(MainActivity.class, false, false);
                    ActivityUtils.startActivity(TechDetailActivity.this, MainActivity.class);
                    es.dmoral.toasty.Toasty.success(getApplicationContext(), "提交成功").show();
                    result.confirm();
                } else {
                    es.dmoral.toasty.Toasty.success(getApplicationContext(), message).show();
                    result.confirm();
                }
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                if (null == mProgressbar) {
                    return;
                }

                // At 100 the bar is hidden. Any lower value, such as a new load starting, shows it
                // again with the new progress.
                if (newProgress == 100) { //加载完毕，进度条隐藏
                    mProgressbar.setVisibility(View.GONE);
                } else {
                    mProgressbar.setVisibility(View.VISIBLE);
                    mProgressbar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // setTitle changes the activity title; the toolbarTitle text set in onCreate is
                // left unchanged.
                setTitle(title); //标题设置为网页标题
            }
        });

        // Config.URL is used as the prefix with no separator added, so it must end with a slash.
        // With an Id extra of 42, the result is Config.URL followed by
        // api/Order/ConfirmByPayOrderID?Id=42&confirmType=1. The extra is appended without
        // encoding, and a missing extra appends the text null.
        StringBuffer urlStringBuffer = new StringBuffer();
        urlStringBuffer.append(Config.URL)
                .append("api/Order/ConfirmByPayOrderID")
                .append("?Id=").append(getIntent().getStringExtra("Id")).
                append("&confirmType=1");

        wvTechContent.loadUrl(urlStringBuffer.toString());
    }

    @Override
    public void initView() {

    }

    //返回键事件处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the web view has history. With no history, or for any other
        // key, the base handling runs, and back then closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && wvTechContent.canGoBack()) { //返回键且能返回
            wvTechContent.goBack(); //后退，返回上个网页
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
