/*
 * Connects ConfirmationActivity to its layout. The constructor looks up seven views by id, casts
 * them and stores them in the activity's fields, then hooks the customer-service, after-sale and
 * confirm views to onViewClicked. unbind reverses this by nulling the fields and removing the
 * listeners, and it may run only once.
 */
package quaralix.esaipay.com.app.ui.activity.order.make;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class ConfirmationActivity_ViewBinding implements Unbinder {
    public ConfirmationActivity target;

    /**
     * These views are held so unbind can remove their click listeners. modifyView is the
     * R.id.btn_qrzi view.
     */
    public View customerServiceView;
    public View afterSaleView;
    public View modifyView;


    public ConfirmationActivity_ViewBinding(final ConfirmationActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view is not of the expected class.
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.tvDizhi = Utils.castView(Utils.findRequiredView(source, R.id.tv_dizhi, "field 'tvDizhi'"), R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
        target.tvShijian = Utils.castView(Utils.findRequiredView(source, R.id.tv_shijian, "field 'tvShijian'"), R.id.tv_shijian, "field 'tvShijian'", TextView.class);
        target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.recyclerCon = Utils.castView(Utils.findRequiredView(source, R.id.recycler_con, "field 'recyclerCon'"), R.id.recycler_con, "field 'recyclerCon'", RecyclerView.class);
        target.rvTip = Utils.castView(Utils.findRequiredView(source, R.id.rv_tip, "field 'rvTip'"), R.id.rv_tip, "field 'rvTip'", RecyclerView.class);


        customerServiceView = Utils.findRequiredView(source, R.id.customer_service_ll, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a rapid second click while the first is still pending,
        // so a quick double tap does not open two screens.
        customerServiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // All three views share onViewClicked, which tells them apart by view id.
        afterSaleView = Utils.findRequiredView(source, R.id.after_sale_ll, "method 'onViewClicked'");
        afterSaleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        modifyView = Utils.findRequiredView(source, R.id.btn_qrzi, "method 'onViewClicked'");
        modifyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmationActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's own null checks, such as those on swipeRefresh in
        // loadOrderSkuInfo, see null.
        target.toolbarTitle = null;
        target.toolBar = null;
        target.tvDizhi = null;
        target.tvShijian = null;
        target.swipeRefresh = null;
        target.recyclerCon = null;
        target.rvTip = null;

        // Each listener is removed before its view reference is dropped, so a later click can no
        // longer reach the activity.
        customerServiceView.setOnClickListener(null);
        customerServiceView = null;

        afterSaleView.setOnClickListener(null);
        afterSaleView = null;

        modifyView.setOnClickListener(null);
        modifyView = null;

    }
}
