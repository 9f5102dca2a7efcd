/*
 * Binds the status-bar placeholder, toolbar and title view of CaptchaActivity into its fields and
 * clears them again on unbind. The WebView is not bound here; CaptchaActivity looks it up itself.
 * A second unbind throws.
 */
package quaralix.esaipay.com.app.ui.activity.webview;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CaptchaActivity_ViewBinding implements Unbinder {
    public CaptchaActivity target;

    public CaptchaActivity_ViewBinding(CaptchaActivity target, View view) {
        this.target = target;
        // No cast is needed because the field is declared as a plain View.
        target.fake_status_bar = Utils.findRequiredView(view, 2131296575, "field 'fake_status_bar'");
        target.toolBar = Utils.castView(Utils.findRequiredView(view, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
        target.toolbar_title = Utils.castView(Utils.findRequiredView(view, 2131297675, "field 'toolbar_title'"), 2131297675, "field 'toolbar_title'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nulling this.target before clearing fields makes any second call throw below.
        CaptchaActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.fake_status_bar = null;
            target.toolBar = null;
            target.toolbar_title = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
