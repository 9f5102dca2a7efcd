/*
 * Wires an OrderFragment to its inflated layout. The constructor looks up each required view in
 * source, casts it to the field's declared type and stores it on the fragment, then attaches click
 * handlers that forward to the fragment's single onClick(View). The clickable views are also kept
 * in this object's own fields so that unbind can detach their listeners before dropping every
 * reference it set. The constructor runs once against the inflated view tree, and unbind may be
 * called only once after it; a second call throws.
 */
package quaralix.esaipay.com.app.ui.fragment.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.view.ViewPagerToDo;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release every binding
 * through that one interface.
 */
public class OrderFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled here; it is set to null on unbind, and that null is how
     * a repeated unbind is detected.
     */
    public OrderFragment target;

    /**
     * Each of these eleven fields holds one view that gets a click listener in the constructor.
     * The number in a field's name does not decide which view it holds; the assignment below does
     * (view2131297000 holds tv_number_of_appointment, for example).
     */
    public View view2131297145;
    public View view2131297000;
    public View view2131297793;
    public View view2131297468;
    public View view2131297179;
    public View view2131297763;
    public View view2131297148;
    public View view2131297127;
    public View view2131297108;
    public View view2131297123;
    public View view2131296736;

    /**
     * source is the root that is searched. Each lookup fails with an exception if the id is
     * absent, and a cast to the wrong type fails the same way, so the layout must contain every
     * view listed here. The description string names the field or method in that error message.
     */
    public OrderFragment_ViewBinding(final OrderFragment target, View source) {
        this.target = target;

        // Bound as a plain View with no cast, so any view class works for this id.
        target.fakeStatusBar = Utils.findRequiredView(source, 2131296575, "field 'fakeStatusBar'");
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
        target.tvNumberOfAppointment = Utils.castView(Utils.findRequiredView(source, 2131298024, "field 'tvNumberOfAppointment'"), 2131298024, "field 'tvNumberOfAppointment'", TextView.class);
        target.tvNumberOfService = Utils.castView(Utils.findRequiredView(source, 2131298034, "field 'tvNumberOfService'"), 2131298034, "field 'tvNumberOfService'", TextView.class);
        target.tvNumberOfSettlement = Utils.castView(Utils.findRequiredView(source, 2131298035, "field 'tvNumberOfSettlement'"), 2131298035, "field 'tvNumberOfSettlement'", TextView.class);
        target.tvNumberOfRefund = Utils.castView(Utils.findRequiredView(source, 2131298033, "field 'tvNumberOfRefund'"), 2131298033, "field 'tvNumberOfRefund'", TextView.class);
        target.tvNumberOfOver = Utils.castView(Utils.findRequiredView(source, 2131298031, "field 'tvNumberOfOver'"), 2131298031, "field 'tvNumberOfOver'", TextView.class);
        target.tvNumberOfUrge = Utils.castView(Utils.findRequiredView(source, 2131298036, "field 'tvNumberOfUrge'"), 2131298036, "field 'tvNumberOfUrge'", TextView.class);
        target.tvNumberOfQuotationRecord = Utils.castView(Utils.findRequiredView(source, 2131298032, "field 'tvNumberOfQuotationRecord'"), 2131298032, "field 'tvNumberOfQuotationRecord'", TextView.class);
        target.llBottomJiesuanjiaocheng = Utils.castView(Utils.findRequiredView(source, 2131297018, "field 'llBottomJiesuanjiaocheng'"), 2131297018, "field 'llBottomJiesuanjiaocheng'", LinearLayout.class);
        target.llNotLogin = Utils.castView(Utils.findRequiredView(source, 2131297094, "field 'llNotLogin'"), 2131297094, "field 'llNotLogin'", LinearLayout.class);
        target.llMarquee = Utils.castView(Utils.findRequiredView(source, 2131297078, "field 'llMarquee'"), 2131297078, "field 'llMarquee'", LinearLayout.class);
        target.vfMarquee = Utils.castView(Utils.findRequiredView(source, 2131298327, "field 'vfMarquee'"), 2131298327, "field 'vfMarquee'", ViewFlipper.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, 2131297615, "field 'tabLayout'"), 2131297615, "field 'tabLayout'", TabLayout.class);
        // Cast to the app's own ViewPagerToDo, so the layout must use that class rather than a
        // stock ViewPager.
        target.viewPager = Utils.castView(Utils.findRequiredView(source, 2131298353, "field 'viewPager'"), 2131298353, "field 'viewPager'", ViewPagerToDo.class);
        target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, 2131297607, "field 'swipeRefresh'"), 2131297607, "field 'swipeRefresh'", SwipeRefreshLayout.class);

        (view2131297000 = Utils.findRequiredView(source, R.id.tv_number_of_appointment, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            // Every listener here is a debouncing one. After a click it ignores further clicks on
            // any such listener until the main thread has run a task posted after the first, so a
            // quick double tap does not call onClick twice.
            @Override
            public void doClick(View view) {
                // The clicked view is passed straight through, so OrderFragment.onClick has to
                // tell the eleven sources apart by the view's id.
                target.onClick(view);
            }
        });

        (view2131297145 = Utils.findRequiredView(source, R.id.tv_number_of_service, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        (view2131297148 = Utils.findRequiredView(source, R.id.tv_number_of_settlement, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        (view2131297127 = Utils.findRequiredView(source, R.id.tv_number_of_refund, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        (view2131297108 = Utils.findRequiredView(source, R.id.tv_number_of_over, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        (view2131297179 = Utils.findRequiredView(source, R.id.tv_number_of_quotation_record, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        (view2131297123 = Utils.findRequiredView(source, R.id.tv_number_of_urge, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        (view2131297468 = Utils.findRequiredView(source, R.id.lr_jump_search, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        (view2131297763 = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        (view2131296736 = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        (view2131297793 = Utils.findRequiredView(source, R.id.btn_jiesuan, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local first so the field can be cleared before the fragment's own fields
        // are. The local keeps the fragment in reach for the rest of this method.
        OrderFragment target = this.target;
        // A null target means unbind has already run. Throwing here stops a second pass from
        // calling setOnClickListener on view fields that are now null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's view fields lets the old view tree be collected while the
        // fragment object lives on. Fragment code that reads these fields afterwards sees null.
        target.fakeStatusBar = null;
        target.toolbarTitle = null;
        target.toolBar = null;
        target.tvNumberOfAppointment = null;
        target.tvNumberOfService = null;
        target.tvNumberOfSettlement = null;
        target.tvNumberOfRefund = null;
        target.tvNumberOfOver = null;
        target.tvNumberOfUrge = null;
        target.tvNumberOfQuotationRecord = null;
        target.llBottomJiesuanjiaocheng = null;
        target.llNotLogin = null;
        target.llMarquee = null;
        target.vfMarquee = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.swipeRefresh = null;

        // Each anonymous listener holds the fragment. Removing the listeners stops a view that
        // outlives the binding from keeping the fragment reachable or still forwarding clicks to
        // it. The order differs from the constructor's, which has no effect because each view is
        // handled on its own.
        view2131297145.setOnClickListener(null);
        view2131297145 = null;
        view2131297000.setOnClickListener(null);
        view2131297000 = null;
        view2131297793.setOnClickListener(null);
        view2131297793 = null;
        view2131297468.setOnClickListener(null);
        view2131297468 = null;
        view2131297179.setOnClickListener(null);
        view2131297179 = null;
        view2131297763.setOnClickListener(null);
        view2131297763 = null;
        view2131297148.setOnClickListener(null);
        view2131297148 = null;
        view2131297127.setOnClickListener(null);
        view2131297127 = null;
        view2131297108.setOnClickListener(null);
        view2131297108 = null;
        view2131297123.setOnClickListener(null);
        view2131297123 = null;
        view2131296736.setOnClickListener(null);
        view2131296736 = null;
    }
}
