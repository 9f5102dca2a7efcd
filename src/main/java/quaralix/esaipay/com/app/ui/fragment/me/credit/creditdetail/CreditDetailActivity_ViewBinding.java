/*
 * Fills the toolbar, title, tab layout and view pager fields of CreditDetailActivity from a source
 * view and later clears them. Each lookup is required and type-checked, so a missing id or a view
 * of another class fails during binding rather than at first use. unbind sets the fields to null
 * and throws if called twice.
 */
package quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class CreditDetailActivity_ViewBinding implements Unbinder {
    public CreditDetailActivity target;

    public CreditDetailActivity_ViewBinding(CreditDetailActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
        // initView dereferences tabLayout and viewPager when it links them, so this binding must
        // have run before it.
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CreditDetailActivity target = this.target;
        // Clearing this.target before nulling the fields makes any later unbind call hit this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolBar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
