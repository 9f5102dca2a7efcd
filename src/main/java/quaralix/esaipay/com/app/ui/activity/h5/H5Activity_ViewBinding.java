/*
 * Links H5Activity's webView field to the web_view view in the given layout, and clears that field
 * again on unbind.
 */
package quaralix.esaipay.com.app.ui.activity.h5;

import android.view.View;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;
import com.tencent.smtt.sdk.WebView;

import butterknife.internal.Utils;

public class H5Activity_ViewBinding implements Unbinder {

    public H5Activity activity;

    public H5Activity_ViewBinding(H5Activity target, View source) {
        this.activity = target;
        target.webView = Utils.castView(Utils.findRequiredView(source, R.id.web_view, "field 'webView'"),
                R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        H5Activity target = this.activity;
        // A second unbind throws, because the first one nulls the stored activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.webView = null;
    }
}
