/*
 * Wires CashcouponActivity's five view fields by looking up each id in source and casting every
 * one except fake_status_bar to its field type. findRequiredView fails with the quoted field name
 * when the layout lacks an id. unbind clears target first, so a second call throws instead of
 * nulling again.
 */
package quaralix.esaipay.com.app.ui.fragment.me.cashcoupon;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class CashcouponActivity_ViewBinding implements Unbinder {
    public CashcouponActivity target;

    public CashcouponActivity_ViewBinding(CashcouponActivity target, View source) {
        this.target = target;

        // Left as a plain View, so no cast step is needed here.
        target.fake_status_bar = Utils.findRequiredView(source, 2131296575, "field 'fake_status_bar'");
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131297675, "field 'toolbarTitle'"), 2131297675,  "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, 2131297673, "field 'toolBar'"), 2131297673,  "field 'toolBar'", Toolbar.class);
        target.tabs = Utils.castView(Utils.findRequiredView(source, 2131297616, "field 'tabs'"), 2131297616,  "field 'tabs'", TabLayout.class);
        target.vpView = Utils.castView(Utils.findRequiredView(source, 2131298373, "field 'vpView'"), 2131298373,  "field 'vpView'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CashcouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind stops at the check above.
        this.target = null;

        target.fake_status_bar = null;
        target.toolbarTitle = null;
        target.toolBar = null;
        target.tabs = null;
        target.vpView = null;
    }
}
