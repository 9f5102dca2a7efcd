/*
 * Lets web pages open a file chooser by routing the request to the app's own picture picker. The
 * WebView's result callback is parked on the H5Activity so the activity can deliver the chosen
 * file later.
 */
package app.h5;

import android.content.ActivityNotFoundException;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.ui.activity.h5.H5Activity;

public class H5ChromeClient extends WebChromeClient {

    public final H5Activity activity;

    public H5ChromeClient(H5Activity h5Activity) {
        this.activity = h5Activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // The callback is stored before the picker starts, so it is already in place when the
        // activity receives the picker's result.
        this.activity.filePathCallback = valueCallback;
        try {
            CommonUtils.pickPictures(this.activity, 1, null);
            return true;
        } catch (ActivityNotFoundException unused) {
            // When no picker activity exists, the stored callback is cleared and false is
            // returned, so the WebView does not wait on it.
            this.activity.filePathCallback = null;
            return false;
        }
    }
}
