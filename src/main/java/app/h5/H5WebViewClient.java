/*
 * Reacts to page loads in the H5 WebView. On the first finished load it writes the intent's token
 * into the page's localStorage. After a fully loaded page, if location permission is held and no
 * location has been posted yet, it starts a one-shot AMap location request. Those results reach
 * H5LocationListener through the activity's listener. State is kept on the activity (hasLoaded,
 * locationPosted, locationClient), so one client is reused across page loads.
 */
package app.h5;

import android.annotation.TargetApi;
import android.os.Build;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.util.CommonUtils;


import quaralix.esaipay.com.app.ui.activity.h5.H5Activity;

import org.json.JSONObject;

public class H5WebViewClient extends WebViewClient {

    public final H5Activity activity;

    public H5WebViewClient(H5Activity h5Activity) {
        this.activity = h5Activity;
    }

    @Override // com.tencent.smtt.sdk.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // hasLoaded makes the token injection happen once per activity, not once per navigation.
        if (!this.activity.hasLoaded) {
            // Token is quoted as a JS string literal so it cannot break out of the script
            webView.evaluateJavascript("window.localStorage.setItem('cookie'," + JSONObject.quote(String.valueOf(this.activity.getIntent().getStringExtra("token"))) + ");", null);
            this.activity.hasLoaded = true;
        }
        // Location starts only after progress reaches 100 and the location permission group is
        // granted. locationPosted is not set in this class, so each qualifying page finish starts
        // location again until something else sets it.
        if (!this.activity.locationPosted && webView.getProgress() == 100 && com.yanzhenjie.permission.AndPermission.hasPermissions(this.activity, com.yanzhenjie.permission.runtime.Permission.Group.LOCATION)) {
            H5Activity h5Activity = this.activity;
            try {
                // The client is created lazily and only once. initLocationOption runs before it is
                // built, and the client is wired to the activity's locationListener.
                if (h5Activity.locationClient == null) {
                    h5Activity.initLocationOption();
                    h5Activity.locationClient = CommonUtils.createOnceLocationClient(h5Activity, h5Activity.locationListener);
                }
                h5Activity.locationClient.startLocation();
            } catch (Exception e) {
                // Failures are logged under tag TG and not rethrown, so a location error never
                // breaks page handling.
                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("initLocation: "), "TG");
            }
        }
    }

    @Override // com.tencent.smtt.sdk.WebViewClient
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        }
    }

    @Override // com.tencent.smtt.sdk.WebViewClient
    @TargetApi(Build.VERSION_CODES.M)
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        if (webResourceRequest.isForMainFrame()) {
        }
    }
}
