/*
 * Fills OnlineServiceActivity's four view fields from a source view and clears them in unbind.
 * web_view is resolved through the imported R class, and the other three through fixed numeric
 * ids. A missing or wrongly typed view fails when the binding is created.
 */
package quaralix.esaipay.com.app.ui.fragment.me.help;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;
import com.tencent.smtt.sdk.WebView;

import butterknife.internal.Utils;

public class OnlineServiceActivity_ViewBinding implements Unbinder {
    public OnlineServiceActivity target;

    public OnlineServiceActivity_ViewBinding(OnlineServiceActivity target, View source) {
        this.target = target;

        target.webView = Utils.castView(Utils.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'", WebView.class);
        // These ids are plain numbers, so the layout must contain views with exactly these ids and
        // types.
        target.toolBar = Utils.castView(Utils.findRequiredView(source, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, 2131297379, "field 'progressBar'"), 2131297379, "field 'progressBar'", ProgressBar.class);
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        OnlineServiceActivity target = this.target;
        // Clearing the target first makes a second unbind throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.toolBar = null;
        target.progressBar = null;
        target.toolbarTitle = null;
    }
}
