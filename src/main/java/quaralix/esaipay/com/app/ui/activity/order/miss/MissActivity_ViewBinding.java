/*
 * Stores MissActivity's view fields from views found under a given root, and clears them again.
 * The constructor looks up each required id, checks the view's type and writes it into the
 * activity. unbind nulls the same five fields and works once per binding.
 */
package quaralix.esaipay.com.app.ui.activity.order.miss;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class MissActivity_ViewBinding implements Unbinder {
    public MissActivity target;

    public MissActivity_ViewBinding(MissActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent, and castView throws if the view has another
        // type. Both messages name the field, so a layout mismatch fails here rather than at first
        // use.
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh_Layout, "field 'refreshLayout'"), R.id.refresh_Layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvTishi = Utils.castView(Utils.findRequiredView(source, R.id.tv_tishi, "field 'tvTishi'"), R.id.tv_tishi, "field 'tvTishi'", TextView.class);

    }

    @Override
    public void unbind() {
        MissActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be garbage-collected once the activity's layout
        // is gone.
        target.toolbarTitle = null;
        target.toolBar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvTishi = null;

    }
}
