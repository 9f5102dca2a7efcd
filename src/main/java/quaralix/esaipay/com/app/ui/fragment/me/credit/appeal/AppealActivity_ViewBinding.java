/*
 * Binds the four view fields of AppealActivity from a source view and clears them again. The
 * constructor looks up each id as a required view, so a layout lacking one fails at bind time, and
 * casts it to the field's type. unbind nulls every field and may run only once.
 */
package quaralix.esaipay.com.app.ui.fragment.me.credit.appeal;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class AppealActivity_ViewBinding implements Unbinder {
    public AppealActivity target;

    public AppealActivity_ViewBinding(AppealActivity target, View source) {
        this.target = target;

        // fake_status_bar is a plain View, so it needs no cast, unlike the other three fields.
        target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AppealActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fake_status_bar = null;
        target.toolbarTitle = null;
        target.toolBar = null;
        target.recyclerView = null;
    }
}
