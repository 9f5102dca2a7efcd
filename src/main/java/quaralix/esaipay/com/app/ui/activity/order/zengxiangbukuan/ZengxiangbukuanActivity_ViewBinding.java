/*
 * Binds ZengxiangbukuanActivity's toolbar, title, list, refresh layout and amount text to views
 * looked up by id. Two further views, close and submit, have no activity field and are wired to
 * onViewClicked through debouncing listeners. Those two are held here only so unbind can detach
 * their listeners. unbind nulls the activity's bound fields once and throws if called again.
 */
package quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZengxiangbukuanActivity_ViewBinding implements Unbinder {
    public ZengxiangbukuanActivity target;
    public View closeView;
    public View submitView;

    /**
     * The activity parameter is final because both anonymous listeners capture it.
     */
    public ZengxiangbukuanActivity_ViewBinding(final ZengxiangbukuanActivity zengxiangbukuanActivity, View view) {
        this.target = zengxiangbukuanActivity;
        zengxiangbukuanActivity.toolbarTitle = Utils.castView(Utils.findRequiredView(view, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
        zengxiangbukuanActivity.toolBar = Utils.castView(Utils.findRequiredView(view, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
        zengxiangbukuanActivity.recyclerView = Utils.castView(Utils.findRequiredView(view, 2131297406, "field 'recyclerView'"), 2131297406, "field 'recyclerView'", RecyclerView.class);
        zengxiangbukuanActivity.swipeRefresh = Utils.castView(Utils.findRequiredView(view, 2131297607, "field 'swipeRefresh'"), 2131297607, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        zengxiangbukuanActivity.tvQian = Utils.castView(Utils.findRequiredView(view, 2131298085, "field 'tvQian'"), 2131298085, "field 'tvQian'", TextView.class);
        // The description names only the click method, because the activity keeps no field for
        // this view.
        View closeButton = Utils.findRequiredView(view, 2131298097, "method 'onViewClicked'");
        this.closeView = closeButton;
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                zengxiangbukuanActivity.onViewClicked(v);
            }
        });
        View submitButton = Utils.findRequiredView(view, 2131298193, "method 'onViewClicked'");
        this.submitView = submitButton;
        // The debouncing listener ignores a click that arrives right after another, so a double
        // tap does not start a second round of uploads.
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                zengxiangbukuanActivity.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ZengxiangbukuanActivity zengxiangbukuanActivity = this.target;
        if (zengxiangbukuanActivity != null) {
            this.target = null;
            zengxiangbukuanActivity.toolbarTitle = null;
            zengxiangbukuanActivity.toolBar = null;
            zengxiangbukuanActivity.recyclerView = null;
            zengxiangbukuanActivity.swipeRefresh = null;
            zengxiangbukuanActivity.tvQian = null;
            // Listeners are detached through the views saved here, the only references this
            // binding keeps to them.
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            return;
        }
        // Reached only on a second unbind, once target has already been nulled.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
