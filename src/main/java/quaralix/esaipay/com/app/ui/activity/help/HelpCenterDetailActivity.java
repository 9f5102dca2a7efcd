/*
 * Shows one help entry as a web page, with the entry id taken from the intent's "id" extra. The
 * toolbar's back button and the device back key both step back through the page history first, and
 * close the screen only when there is none. The WebView is destroyed before the base class tears
 * down.
 */
package quaralix.esaipay.com.app.ui.activity.help;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;


import app.binding.HelpCenterDetailBinding;
import app.help.callback.HelpDetailObserver;
import app.vm.helpcenter.HelpCenterViewModel;

import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;

public class HelpCenterDetailActivity extends BaseDataBindingActivity<HelpCenterViewModel, HelpCenterDetailBinding> {

    public class HelpCenterDetailHandler {

    }

    @Override
    public int getLayoutId() {
        return 2131492962;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Toolbar back mirrors onKeyDown: it goes back in web history if possible, and otherwise
        // finishes.
        setToolBar(mViewBinding.toolbar.toolbarView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewBinding.webView.canGoBack()) {
                    mViewBinding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
        mViewBinding.toolbar.title.setText("问题详情");

        // Observes helpCenterDetail; this file starts no request that fills it.
        mViewModel.helpCenterDetail.observe(this, new HelpDetailObserver(HelpCenterDetailActivity.this));

        WebSettings settings = mViewBinding.webView.getSettings();

        // Scripts, DOM storage and database storage are on so the detail page can run.
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The cache mode is chosen once, at startup; offline, only cached pages can load.
        if (NetworkUtils.isConnected()) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }
        settings.setBlockNetworkImage(false);
        settings.setDisplayZoomControls(false);

        // For an id of "42" the URL is Config.URL followed by
        // static/worker/law/helpdetails.html?id=42. A missing extra turns into id=null through
        // string concatenation.
        mViewBinding.webView.loadUrl(Config.URL + "static/worker/law/helpdetails.html?id=" + getIntent().getStringExtra("id"));
    }

    @Override
    public void onBoundViewModel() {
        mViewBinding.setHandler(new HelpCenterDetailHandler());
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy while the binding still holds it.
        mViewBinding.webView.destroy();
        super.onDestroy();
    }

    // 设置回退
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        WebView webView = mViewBinding.webView;
        // Returning true consumes the back key, so the activity stays open while there is page
        // history.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
