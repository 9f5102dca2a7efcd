/*
 * Binding for LanvinoActivity. Utils.findRequiredView throws if a view ID is missing from the
 * layout, and castView throws if the view has the wrong type; the quoted field descriptions only
 * appear in those error messages.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

/**
 * Fills LanvinoActivity's view fields from the source view by resource ID; unbind clears them
 * again.
 */
public class LanvinoActivity_ViewBinding implements Unbinder {
    public LanvinoActivity target;


    /**
     * fake_status_bar is a plain View field, so it is assigned without a cast; the other fields go
     * through castView.
     */
    public LanvinoActivity_ViewBinding(LanvinoActivity target, View source) {
        this.target = target;

        target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.recycler = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LanvinoActivity target = this.target;
        // A second unbind throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so after this point the binding holds no
        // reference to the activity.
        this.target = null;

        target.fake_status_bar = null;
        target.toolbarTitle = null;
        target.toolBar = null;
        target.recycler = null;
        target.swipeRefresh = null;


    }
}
