/*
 * Binds the wallet fragment's views from an inflated layout and routes five click targets to the
 * fragment's single onViewClicked handler. The constructor looks up each view by resource id,
 * casts it to the field's type and assigns it straight onto the fragment. The five clickable views
 * are also kept in this object's own fields. unbind must run once after the fragment's view is
 * gone: it nulls every fragment field, detaches the five listeners and clears this binding, and a
 * second call throws.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalletFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect that it has already
     * run.
     */
    public WalletFragment target;
    /**
     * Each viewXXXX field holds a clicked view only so unbind can remove its listener later.
     */
    public View view7f0902ee;
    public View view7f09039e;
    public View view7f090473;
    public View view7f090601;
    public View view7f09085d;

    /**
     * A missing view or one of the wrong type makes findRequiredView or castView throw, naming the
     * field or method from the description string, so the layout must contain every id used here.
     */
    public WalletFragment_ViewBinding(final WalletFragment fragment, View view) {
        this.target = fragment;
        fragment.fakeStatusBar = Utils.findRequiredView(view, 2131296575, "field 'fakeStatusBar'");
        fragment.tvYuer = Utils.castView(Utils.findRequiredView(view, 2131298292, "field 'tvYuer'"), 2131298292, "field 'tvYuer'", TextView.class);
        fragment.swipeRefresh = Utils.castView(Utils.findRequiredView(view, 2131297607, "field 'swipeRefresh'"), 2131297607, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        fragment.toolbarTitle = Utils.castView(Utils.findRequiredView(view, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
        fragment.toolBar = Utils.castView(Utils.findRequiredView(view, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
        fragment.tvSystemMaintenanceTime = Utils.castView(Utils.findRequiredView(view, 2131298186, "field 'tvSystemMaintenanceTime'"), 2131298186, "field 'tvSystemMaintenanceTime'", TextView.class);
        fragment.llNotLogin = Utils.castView(Utils.findRequiredView(view, 2131297094, "field 'llNotLogin'"), 2131297094, "field 'llNotLogin'", LinearLayout.class);
        fragment.tvWalletBalance = Utils.castView(Utils.findRequiredView(view, 2131298260, "field 'tvWalletBalance'"), 2131298260, "field 'tvWalletBalance'", TextView.class);
        fragment.tvBankBalance = Utils.castView(Utils.findRequiredView(view, 2131297748, "field 'tvBankBalance'"), 2131297748, "field 'tvBankBalance'", TextView.class);
        // ll_bank_balance is both a field and a click target, so the one looked-up view is cast,
        // stored on the fragment and kept in view7f0902ee.
        View bankBalanceView = Utils.findRequiredView(view, 2131297006, "field 'll_bank_balance' and method 'onViewClicked'");
        fragment.ll_bank_balance = Utils.castView(bankBalanceView, 2131297006, "field 'll_bank_balance'", LinearLayout.class);
        this.view7f0902ee = bankBalanceView;
        // Every click target passes its own view into the shared onViewClicked, which must tell
        // them apart by view id; the debouncing listener drops a second tap that arrives before
        // the first is handled.
        bankBalanceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onViewClicked(view);
            }
        });
        fragment.tv_explain = Utils.castView(Utils.findRequiredView(view, 2131297862, "field 'tv_explain'"), 2131297862, "field 'tv_explain'", TextView.class);
        // These four views are bound only for clicks, with no fragment field, so this binding
        // holds their only reference here.
        this.view7f09085d = Utils.findRequiredView(view, 2131298397, "method 'onViewClicked'");
        this.view7f09085d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onViewClicked(view);
            }
        });
        this.view7f090473 = Utils.findRequiredView(view, 2131297395, "method 'onViewClicked'");
        this.view7f090473.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onViewClicked(view);
            }
        });
        this.view7f090601 = Utils.findRequiredView(view, 2131297793, "method 'onViewClicked'");
        this.view7f090601.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onViewClicked(view);
            }
        });
        this.view7f09039e = Utils.findRequiredView(view, 2131297182, "method 'onViewClicked'");
        this.view7f09039e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target before the fields means a repeated call finds null and reaches the throw
        // below instead of nulling again.
        WalletFragment fragment = this.target;
        if (fragment != null) {
            this.target = null;
            fragment.fakeStatusBar = null;
            fragment.tvYuer = null;
            fragment.swipeRefresh = null;
            fragment.toolbarTitle = null;
            fragment.toolBar = null;
            fragment.tvSystemMaintenanceTime = null;
            fragment.llNotLogin = null;
            fragment.tvWalletBalance = null;
            fragment.tvBankBalance = null;
            fragment.ll_bank_balance = null;
            fragment.tv_explain = null;
            // Removing each listener drops the anonymous class's captured reference to the
            // fragment, so the views no longer hold it after unbind.
            this.view7f0902ee.setOnClickListener(null);
            this.view7f0902ee = null;
            this.view7f09085d.setOnClickListener(null);
            this.view7f09085d = null;
            this.view7f090473.setOnClickListener(null);
            this.view7f090473 = null;
            this.view7f090601.setOnClickListener(null);
            this.view7f090601 = null;
            this.view7f09039e.setOnClickListener(null);
            this.view7f09039e = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
