package quaralix.esaipay.com.app.ui.fragment.me.help;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.tencent.smtt.sdk.WebView;

import k.b.c;

import quaralix.esaipay.com.app.R;

public class HelpDetailsActivity_ViewBinding implements Unbinder {
    public HelpDetailsActivity target;

    public HelpDetailsActivity_ViewBinding(HelpDetailsActivity target, View source) {
        this.target = target;

        target.fake_status_bar = c.b(source, R.id.fake_status_bar, "field 'fake_status_bar'");
        target.toolbarTitle = c.a(c.b(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = c.a(c.b(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.wvTechContent = c.a(c.b(source, R.id.wvTechContent, "field 'wvTechContent'"), R.id.wvTechContent, "field 'wvTechContent'", WebView.class);
        target.mProgressbar = c.a(c.b(source, R.id.mProgressbar, "field 'mProgressbar'"), R.id.mProgressbar, "field 'mProgressbar'", ProgressBar.class);
    }

    @Override
    public void a() {
        HelpDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fake_status_bar = null;
        target.toolbarTitle = null;
        target.toolBar = null;
        target.wvTechContent = null;
        target.mProgressbar = null;
    }
}
