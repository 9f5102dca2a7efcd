/*
 * Opens a web page in a Tencent X5 WebView through BaseSupportChromeFileChooserActivity, with no
 * presenter. startOnlineService packs the address, title, an optional bundle and, when a bean is
 * given, a name and login number into the intent. initView sets up the toolbar and status bar and
 * initialises the WebView. initListener then builds the final address: the base URL, fixed query
 * text, optional name and phone fields, then the bundle entries. Finally it loads that address.
 * Back presses step through web history first.
 */
package quaralix.esaipay.com.app.ui.fragment.me.help;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.smtt.sdk.WebView;


import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Set;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseSupportChromeFileChooserActivity;
import quaralix.esaipay.com.app.bean.QualifiedWorkerMineSiteBean;

import app.util.OrderHelper;
import app.help.OnlineServiceBackListener;

public class OnlineServiceActivity extends BaseSupportChromeFileChooserActivity<BasePresenter> {

    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    @Override
    public int getLayoutId() {
        return 2131492994;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is used, so the base class receives null.
        return null;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("intent_title");
        setToolBar(toolBar, "", new OnlineServiceBackListener(this));
        // An empty or missing title falls back to a string resource.
        toolbarTitle.setText(TextUtils.isEmpty(title) ? getString(2131755328) : title);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        int bgcolor = androidx.core.content.ContextCompat.getColor(this, 2131100104);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, bgcolor, false);
        String url = getIntent().getStringExtra("intent_url");
        // Addresses containing "law/hlg-protocol" use the three-argument initWebView with true;
        // all others use the two-argument form.
        if (!StringUtils.isTrimEmpty(url) && url.contains("law/hlg-protocol")) {
            initWebView(webView, progressBar, true);
        } else {
            initWebView(webView, progressBar);
        }
    }

    @Override
    public void initListener() {
        // The fixed text begins with "?", so every later part is joined with "&".
        String url = app.util.OutlinedCalls.concat(getIntent().getStringExtra("intent_url"), "?channel_id=CHANNEL_ID&channel_key=CHANNEL_KEY&wechatapp_id=WECHATAPP_ID&key=API_KEY");
        // The name fields are added only when both the nickname and the phone pass
        // OrderHelper.isValid.
        if (OrderHelper.isValid(getIntent().getStringExtra("intent_nickname")) && OrderHelper.isValid(getIntent().getStringExtra("intent_phone"))) {
            // For example, nickname abc and phone 123 append
            // "&nickName=abc%20123&mobile=123&openid=123". The phone value is reused for both
            // mobile and openid.
            StringBuilder stringbuilder = app.util.OutlinedCalls.newBuilder(url, "&nickName=");
            stringbuilder.append(Uri.encode(getIntent().getStringExtra("intent_nickname")));
            stringbuilder.append("%20");
            stringbuilder.append(Uri.encode(getIntent().getStringExtra("intent_phone")));
            stringbuilder.append("&mobile=");
            stringbuilder.append(Uri.encode(getIntent().getStringExtra("intent_phone")));
            stringbuilder.append("&openid=");
            stringbuilder.append(Uri.encode(getIntent().getStringExtra("intent_phone")));
            url = stringbuilder.toString();
        }
        try {
            // extra bundle entries are appended as URL-encoded query parameters
            Bundle bundle = getIntent().getBundleExtra("intent_bundle");
            if (bundle != null) {
                StringBuilder parameter = new StringBuilder();
                Set<String> setset = bundle.keySet();
                Iterator<String> set = setset.iterator();
                while (set.hasNext()) {
                    String aSet = set.next();
                    // Blank keys and null values are skipped. Keys go in as given, while values
                    // are turned to text and URL-encoded as UTF-8. For example, key a with value
                    // "x y" adds "&a=x+y".
                    if (StringUtils.isTrimEmpty(aSet)) {
                        continue;
                    }
                    if (bundle.get(aSet) != null) {
                        parameter.append("&");
                        parameter.append(aSet);
                        parameter.append("=");
                        parameter.append(URLEncoder.encode(bundle.get(aSet).toString(), "UTF-8"));
                    }
                }
                // url is reassigned only after the whole loop, so a failure partway through drops
                // every bundle parameter.
                if (!StringUtils.isTrimEmpty(parameter.toString())) {
                    url = url + parameter.toString();
                }
            }
        } catch (Exception e) {
            // On failure, the error is logged and the page still loads, without the bundle
            // parameters.
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("initListener: Bundle - "), "TG");
        }
        webView.loadUrl(url);
    }

    /**
     * The nickname is the identity name when it is valid, otherwise the locksmith name. The login
     * number becomes text by string concatenation. With a null bean, neither extra is set.
     */
    public static void startOnlineService(Context context, String url, String title, QualifiedWorkerMineSiteBean.PayloadBean bean, Bundle bundle) {
        Intent intent = new Intent(context, OnlineServiceActivity.class);
        intent.putExtra("intent_url", url);
        intent.putExtra("intent_title", title);
        intent.putExtra("intent_bundle", bundle);
        if (bean != null) {
            if (OrderHelper.isValid(bean.getIdentityName())) {
                intent.putExtra("intent_nickname", bean.getIdentityName());
            } else {
                intent.putExtra("intent_nickname", bean.getLocksmithName());
            }
            intent.putExtra("intent_phone", "" + bean.getLoginNumber());
        }
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the superclass teardown.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks web history and leaves the activity only when no history is left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
