/*
 * Connects OrderListActivity's four view fields to views in a given layout root and clears them
 * again on unbind. The constructor looks up each view by id and fails if it is absent or of the
 * wrong type. unbind nulls the fields so the activity no longer holds its views.
 */
package quaralix.esaipay.com.app.ui.activity.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class OrderListActivity_ViewBinding implements Unbinder {
    public OrderListActivity target;

    public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from source; castView additionally checks
        // that the view has the expected class.
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fakeStatusBar, "field 'fakeStatusBar'");
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.frameLayout = Utils.castView(Utils.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        OrderListActivity target = this.target;
        // A second unbind finds target already cleared and throws, so unbind may run only once per
        // binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.fakeStatusBar = null;
        target.toolbarTitle = null;
        target.toolBar = null;
        target.frameLayout = null;
    }
}
