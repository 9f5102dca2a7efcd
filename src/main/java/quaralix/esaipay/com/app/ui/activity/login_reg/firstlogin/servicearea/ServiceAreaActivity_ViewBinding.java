/*
 * Binds ServiceAreaActivity's views into its public fields and sends clicks on four views to
 * onViewClicked. The constructor looks up each required view, casts it to the field's type and
 * attaches debouncing listeners, keeping the four clickable views in its own fields. unbind
 * reverses all of this once: it sets the activity's fields to null and removes the listeners.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class ServiceAreaActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after the first unbind. A second unbind finds null and throws.
     */
    public ServiceAreaActivity target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    public View tipView;
    public View bottomLeftView;
    public View bottomRightView;
    public View mapView;

    /**
     * findRequiredView fails with an exception naming the field or method when a view is missing
     * from the layout, so the layout must contain all of these ids.
     */
    public ServiceAreaActivity_ViewBinding(final ServiceAreaActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.rlTopTip = Utils.castView(Utils.findRequiredView(source, R.id.rl_top_tip, "field 'rlTopTip'"), R.id.rl_top_tip, "field 'rlTopTip'", RelativeLayout.class);
        // This view is both a field and a click target, so the lookup message names both.
        View tipView = Utils.findRequiredView(source, R.id.tv_tip_no_permission, "field 'tvTipNoPermission' and method 'onViewClicked'");
        target.tvTipNoPermission = Utils.castView(tipView, R.id.tv_tip_no_permission, "field 'tvTipNoPermission'", TextView.class);
        this.tipView = tipView;
        // DebouncingOnClickListener drops rapid repeat taps. All four listeners call
        // onViewClicked, which switches on the view id.
        tipView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvResidentialAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_residential_address, "field 'tvResidentialAddress'"), R.id.tv_residential_address, "field 'tvResidentialAddress'", TextView.class);
        View bottomLeftView = Utils.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft' and method 'onViewClicked'");
        target.tvBottomLeft = Utils.castView(bottomLeftView, R.id.tv_bottom_left, "field 'tvBottomLeft'", TextView.class);
        this.bottomLeftView = bottomLeftView;
        bottomLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View bottomRightView = Utils.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight' and method 'onViewClicked'");
        target.tvBottomRight = Utils.castView(bottomRightView, R.id.tv_bottom_right, "field 'tvBottomRight'", TextView.class);
        this.bottomRightView = bottomRightView;
        bottomRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This view only gets a click handler, with no field, and its id matches the case that
        // opens MapActivity.
        View mapView = Utils.findRequiredView(source, 2131297131, "method 'onViewClicked'");
        this.mapView = mapView;
        mapView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy keeps the activity reachable for clearing its fields after this.target is
        // set to null.
        ServiceAreaActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarTitle = null;
        target.toolBar = null;
        target.swipeRefresh = null;
        target.rlTopTip = null;
        target.tvTipNoPermission = null;
        target.tvResidentialAddress = null;
        target.tvBottomLeft = null;
        target.tvBottomRight = null;

        // Removing the listeners stops the views from keeping the activity alive through the
        // anonymous listeners.
        this.tipView.setOnClickListener(null);
        this.tipView = null;
        this.bottomLeftView.setOnClickListener(null);
        this.bottomLeftView = null;
        this.bottomRightView.setOnClickListener(null);
        this.bottomRightView = null;
        this.mapView.setOnClickListener(null);
        this.mapView = null;
    }
}
