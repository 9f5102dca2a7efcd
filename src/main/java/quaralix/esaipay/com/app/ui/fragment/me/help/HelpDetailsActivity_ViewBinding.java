/*
 * Fills HelpDetailsActivity's five view fields from a source view by id and clears them in unbind.
 * A missing id or a view of the wrong type fails when the binding is created. unbind succeeds only
 * once.
 */
package quaralix.esaipay.com.app.ui.fragment.me.help;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.tencent.smtt.sdk.WebView;

import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class HelpDetailsActivity_ViewBinding implements Unbinder {
    public HelpDetailsActivity target;

    public HelpDetailsActivity_ViewBinding(HelpDetailsActivity target, View source) {
        this.target = target;

        // fake_status_bar is declared as a plain View, so it needs no castView type check.
        target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.wvTechContent = Utils.castView(Utils.findRequiredView(source, R.id.wvTechContent, "field 'wvTechContent'"), R.id.wvTechContent, "field 'wvTechContent'", WebView.class);
        target.mProgressbar = Utils.castView(Utils.findRequiredView(source, R.id.mProgressbar, "field 'mProgressbar'"), R.id.mProgressbar, "field 'mProgressbar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        HelpDetailsActivity target = this.target;
        // Clearing the target first makes a second unbind throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the progress callback's null check in HelpDetailsActivity stops any late
        // updates.
        target.fake_status_bar = null;
        target.toolbarTitle = null;
        target.toolBar = null;
        target.wvTechContent = null;
        target.mProgressbar = null;
    }
}
