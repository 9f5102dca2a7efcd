/*
 * Sets up a Tencent X5 WebView for a page: JavaScript, DOM storage and database on, links loaded
 * in the same view, and a progress bar that hides at 100. A page's file input opens the system
 * content picker; the pending callback is kept in filePathCallback until onActivityResult answers
 * it with the chosen files, or with null when the picker is cancelled.
 */
package quaralix.esaipay.com.app.base;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Screen that shows a web page (online service, protocols): JavaScript and storage on, links open
 * in the same view, a progress bar while loading, and the page's file inputs answered from the
 * system picker.
 */
public abstract class BaseSupportChromeFileChooserActivity<P extends BasePresenter> extends BaseMvpActivity<P> {
    /**
     * The request code that onActivityResult matches; other requests of a subclass must use
     * different codes.
     */
    public static final int REQUEST_FILE_CHOOSER = 10086;
    public ValueCallback<Uri[]> filePathCallback;

    public void initWebView(WebView webView, ProgressBar progressBar) {
        initWebView(webView, progressBar, false);
    }

    /** fitPage: lay the page out at its own width and zoom it to the screen (protocol pages). */
    public void initWebView(WebView webView, ProgressBar progressBar, boolean fitPage) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // With fitPage false the page is laid out at the view's width and not zoomed out to fit.
        settings.setUseWideViewPort(fitPage);
        settings.setLoadWithOverviewMode(fitPage);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the link here and returns true so it is not handed to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // An earlier request still pending is answered with null first, so each callback
                // the page gave is answered exactly once.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = callback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                try {
                    startActivityForResult(Intent.createChooser(intent, null), REQUEST_FILE_CHOOSER);
                    // True tells the WebView the callback will be answered later, from
                    // onActivityResult.
                    return true;
                } catch (RuntimeException e) {
                    // With no picker to start, the callback is dropped and false lets the WebView
                    // cancel the request itself.
                    filePathCallback = null;
                    return false;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE_CHOOSER && filePathCallback != null) {
            // parseResult yields null on cancel; clearing the field afterwards lets the next file
            // input start fresh.
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }
}
