// Stand-in for Tencent X5 (not served here): a FrameLayout holding a platform android.webkit.WebView; loads go to it, its client/chrome callbacks are bridged to the X5 client types.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.Map;

public class WebView extends FrameLayout {
    private final android.webkit.WebView real;
    private final WebSettings settings;
    private WebViewClient client = new WebViewClient();
    private WebChromeClient chromeClient = new WebChromeClient();

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        real = new android.webkit.WebView(context);
        addView(real, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        settings = new WebSettings(real.getSettings());
        real.setWebViewClient(new PlatformClient());
        real.setWebChromeClient(new PlatformChromeClient());
    }

    /** The platform web view that does the loading. */
    public View getView() {
        return real;
    }

    public android.webkit.WebView getPlatformWebView() {
        return real;
    }

    public WebSettings getSettings() { return settings; }
    public void setWebViewClient(WebViewClient c) { client = c == null ? new WebViewClient() : c; }
    public void setWebChromeClient(WebChromeClient c) { chromeClient = c == null ? new WebChromeClient() : c; }
    public void loadUrl(String url) { real.loadUrl(url); }
    public void loadUrl(String url, Map<String, String> headers) { real.loadUrl(url, headers); }
    public void loadData(String data, String mimeType, String encoding) { real.loadData(data, mimeType, encoding); }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        real.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) { real.evaluateJavascript(script, callback); }
    public void addJavascriptInterface(Object object, String name) { real.addJavascriptInterface(object, name); }
    public void removeJavascriptInterface(String name) { real.removeJavascriptInterface(name); }
    public boolean canGoBack() { return real.canGoBack(); }
    public void goBack() { real.goBack(); }
    public void reload() { real.reload(); }
    public void stopLoading() { real.stopLoading(); }
    public String getUrl() { return real.getUrl(); }
    public String getTitle() { return real.getTitle(); }
    public int getProgress() { return real.getProgress(); }
    public void clearHistory() { real.clearHistory(); }
    public void clearCache(boolean includeDiskFiles) { real.clearCache(includeDiskFiles); }

    public void destroy() {
        removeAllViews();
        real.destroy();
    }

    private final class PlatformClient extends android.webkit.WebViewClient {
        /**
         * Only the request form is bridged, and the platform calls it from API 24 on. Older
         * platforms call the string form, which is not overridden here, so the X5 client is never
         * asked there.
         */
        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
            return client.shouldOverrideUrlLoading(WebView.this, new WebResourceRequest(request));
        }

        @Override
        public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
            client.onPageStarted(WebView.this, url, favicon);
        }

        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            client.onPageFinished(WebView.this, url);
        }

        /**
         * Only the request form is bridged, and the platform calls it from API 23 on. Older
         * devices report errors through the deprecated four-argument form, which is not overridden
         * here, so none reach the client.
         */
        @Override
        public void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error) {
            client.onReceivedError(WebView.this, new WebResourceRequest(request),
                    new WebResourceError(error.getErrorCode(), error.getDescription()));
        }

        /**
         * The platform calls this request form from API 21 on. A null from the client stays null,
         * so the platform loads the resource itself.
         */
        @Override
        public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
            return WebResourceResponse.toPlatform(client.shouldInterceptRequest(WebView.this, new WebResourceRequest(request)));
        }
    }

    private final class PlatformChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(android.webkit.WebView view, int newProgress) {
            chromeClient.onProgressChanged(WebView.this, newProgress);
        }

        @Override
        public void onReceivedTitle(android.webkit.WebView view, String title) {
            chromeClient.onReceivedTitle(WebView.this, title);
        }

        @Override
        public boolean onJsAlert(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
            return chromeClient.onJsAlert(WebView.this, url, message, new JsResult(result));
        }

        @Override
        public boolean onJsConfirm(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
            return chromeClient.onJsConfirm(WebView.this, url, message, new JsResult(result));
        }

        @Override
        public boolean onShowFileChooser(android.webkit.WebView view, android.webkit.ValueCallback<Uri[]> callback,
                                         android.webkit.WebChromeClient.FileChooserParams params) {
            return chromeClient.onShowFileChooser(WebView.this, callback::onReceiveValue, new WebChromeClient.FileChooserParams() {
                @Override public int getMode() { return params.getMode(); }
                @Override public String[] getAcceptTypes() { return params.getAcceptTypes(); }
                @Override public boolean isCaptureEnabled() { return params.isCaptureEnabled(); }
                @Override public Intent createIntent() { return params.createIntent(); }
            });
        }
    }
}
