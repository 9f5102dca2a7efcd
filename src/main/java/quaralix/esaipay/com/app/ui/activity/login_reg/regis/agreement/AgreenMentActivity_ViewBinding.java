/*
 * Wires the agreement screen's four views into its fields by id and clears them again on unbind.
 * Each lookup throws if the layout lacks that id or holds a view of another type there.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.regis.agreement;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class AgreenMentActivity_ViewBinding implements Unbinder {
    public AgreenMentActivity target;

    public AgreenMentActivity_ViewBinding(AgreenMentActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.wvTechContent = Utils.castView(Utils.findRequiredView(source, R.id.wv_tech_content, "field 'wvTechContent'"), R.id.wv_tech_content, "field 'wvTechContent'", WebView.class);
        target.mProgressbar = Utils.castView(Utils.findRequiredView(source, R.id.mProgressbar, "field 'mProgressbar'"), R.id.mProgressbar, "field 'mProgressbar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        AgreenMentActivity target = this.target;
        // A second unbind finds target already null and throws, so the bindings can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are nulled, code still running on the activity sees null views, which
        // is why the progress callback checks its bar first.
        target.toolbarTitle = null;
        target.toolBar = null;
        target.wvTechContent = null;
        target.mProgressbar = null;
    }
}
