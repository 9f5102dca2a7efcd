/*
 * Connects EmergencyActivity's fields and its confirm handler to the views under a layout root.
 * The constructor looks up five views and the tv_sure button, wiring the button to onViewClicked,
 * which runs the input checks and the save. unbind reverses this and may only be called once.
 * Views must exist in the layout, or construction throws.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone.emergency;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class EmergencyActivity_ViewBinding implements Unbinder {
    public EmergencyActivity target;
    /**
     * Holds the button so unbind can remove its listener later.
     */
    public View clickView;

    public EmergencyActivity_ViewBinding(final EmergencyActivity target, View source) {
        this.target = target;
        // This view is used as a plain View, so no cast is needed.
        target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
        target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        this.clickView = view;
        // A debouncing listener ignores a fast second click, which keeps a double tap from sending
        // two save requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EmergencyActivity target = this.target;
        // The target is nulled first, so a repeated call finds null and throws below.
        if (target != null) {
            this.target = null;
            target.fake_status_bar = null;
            target.toolbarTitle = null;
            target.toolBar = null;
            target.etPhone = null;
            target.swipeRefresh = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
