/*
 * Fills DetailActivity's five view fields from a source view by id and clears them again in
 * unbind. Each lookup checks that the view exists and has the expected type, so a layout missing
 * one of these ids fails at bind time instead of later. The binder must be built before any
 * DetailActivity code uses these fields. unbind may succeed only once.
 */
package quaralix.esaipay.com.app.ui.fragment.me.grade.detail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.view.DYLoadingView;

public class DetailActivity_ViewBinding implements Unbinder {
    public DetailActivity target;

    public DetailActivity_ViewBinding(DetailActivity target, View source) {
        this.target = target;

        // findRequiredView fails when the id is absent, and castView fails when the view has
        // another type. The quoted field name is text for those error messages.
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loading = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", DYLoadingView.class);
    }

    @Override
    public void unbind() {
        DetailActivity target = this.target;
        // The target is cleared before the fields are nulled, so a second unbind throws
        // IllegalStateException instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding on to its views after unbind.
        target.toolbarTitle = null;
        target.toolBar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.loading = null;
    }
}
