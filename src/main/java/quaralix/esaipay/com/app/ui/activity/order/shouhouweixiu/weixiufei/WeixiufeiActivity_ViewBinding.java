/*
 * Connects WeixiufeiActivity to the views under a given root. The constructor looks up twenty
 * views by id, casts each to its widget type and stores it in the activity's matching field. Seven
 * of those views also get a click listener that calls the activity's onViewClicked. Those seven
 * views are kept in this object's own fields so that unbind can detach their listeners later.
 * unbind clears the activity's twenty fields and the seven listeners, and it can run only once per
 * binding.
 */
package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class WeixiufeiActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    public WeixiufeiActivity target;
    /**
     * The seven views below are the ones given click listeners. They are held here only so unbind
     * can remove those listeners, because by then the activity's own fields have already been set
     * to null.
     */
    public View viewLinDianhua;
    public View viewWoyaoliuyan;
    public View viewCongxinshenqing;
    public View viewRecord;
    public View viewAppeal;
    public View viewPay;
    public View viewCustomerService;

    /**
     * Every lookup is required. Utils.findRequiredView throws IllegalStateException, naming the
     * field, if the id is absent from view. Utils.castView throws if the found view is not of the
     * expected class. So a layout change that drops or retypes any of these twenty ids fails here
     * instead of leaving a null field.
     */
    public WeixiufeiActivity_ViewBinding(final WeixiufeiActivity weixiufeiActivity, View view) {
        this.target = weixiufeiActivity;
        weixiufeiActivity.toolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        weixiufeiActivity.toolBar = Utils.castView(Utils.findRequiredView(view, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        weixiufeiActivity.tvDianhua = Utils.castView(Utils.findRequiredView(view, R.id.tv_dianhua, "field 'tvDianhua'"), R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
        weixiufeiActivity.tv_lianxifangshi = Utils.castView(Utils.findRequiredView(view, R.id.tv_lianxifangshi, "field 'tv_lianxifangshi'"), R.id.tv_lianxifangshi, "field 'tv_lianxifangshi'", TextView.class);
        weixiufeiActivity.tvZhuangtai = Utils.castView(Utils.findRequiredView(view, R.id.tv_zhuangtai, "field 'tvZhuangtai'"), R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
        weixiufeiActivity.tvShijan = Utils.castView(Utils.findRequiredView(view, R.id.tv_shijan, "field 'tvShijan'"), R.id.tv_shijan, "field 'tvShijan'", TextView.class);
        weixiufeiActivity.statusLayout = Utils.castView(Utils.findRequiredView(view, R.id.status_layout, "field 'statusLayout'"), R.id.status_layout, "field 'statusLayout'", LinearLayout.class);
        weixiufeiActivity.linShifouyishangmen = Utils.castView(Utils.findRequiredView(view, R.id.lin_shifouyishangmen, "field 'linShifouyishangmen'"), R.id.lin_shifouyishangmen, "field 'linShifouyishangmen'", LinearLayout.class);
        // Each clickable view is looked up once. It is then cast into the activity field, kept in
        // the matching field here and given its listener. The description string names both the
        // field and the method, so a failed lookup points at both.
        View linDianhua = Utils.findRequiredView(view, R.id.lin_dianhua, "field 'lin_dianhua' and method 'onViewClicked'");
        // The cast and the listener use the same view object, so the activity's lin_dianhua and
        // viewLinDianhua always refer to one view.
        weixiufeiActivity.lin_dianhua = Utils.castView(linDianhua, R.id.lin_dianhua, "field 'lin_dianhua'", LinearLayout.class);
        this.viewLinDianhua = linDianhua;
        // DebouncingOnClickListener drops a click that arrives before the main thread has run the
        // re-enable it posted after the previous click. That flag is shared by all such listeners,
        // so a fast second tap on any of the seven views is ignored.
        linDianhua.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // All seven listeners pass the clicked view to the same onViewClicked, which has
                // to tell them apart by the view it is given.
                weixiufeiActivity.onViewClicked(view2);
            }
        });
        weixiufeiActivity.tvDierhangtishi = Utils.castView(Utils.findRequiredView(view, R.id.tv_dierhangtishi, "field 'tvDierhangtishi'"), R.id.tv_dierhangtishi, "field 'tvDierhangtishi'", TextView.class);
        weixiufeiActivity.tvDisanhangtishi = Utils.castView(Utils.findRequiredView(view, R.id.tv_disanhangtishi, "field 'tvDisanhangtishi'"), R.id.tv_disanhangtishi, "field 'tvDisanhangtishi'", TextView.class);
        View woyaoliuyan = Utils.findRequiredView(view, R.id.tv_woyaoliuyan, "field 'tvWoyaoliuyan' and method 'onViewClicked'");
        weixiufeiActivity.tvWoyaoliuyan = Utils.castView(woyaoliuyan, R.id.tv_woyaoliuyan, "field 'tvWoyaoliuyan'", TextView.class);
        this.viewWoyaoliuyan = woyaoliuyan;
        woyaoliuyan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                weixiufeiActivity.onViewClicked(view2);
            }
        });
        View congxinshenqing = Utils.findRequiredView(view, R.id.tv_congxinshenqing, "field 'tvCongxinshenqing' and method 'onViewClicked'");
        weixiufeiActivity.tvCongxinshenqing = Utils.castView(congxinshenqing, R.id.tv_congxinshenqing, "field 'tvCongxinshenqing'", TextView.class);
        this.viewCongxinshenqing = congxinshenqing;
        congxinshenqing.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                weixiufeiActivity.onViewClicked(view2);
            }
        });
        weixiufeiActivity.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        weixiufeiActivity.swipeRefresh = Utils.castView(Utils.findRequiredView(view, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        weixiufeiActivity.linBottom = Utils.castView(Utils.findRequiredView(view, R.id.lin_bottom, "field 'linBottom'"), R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
        View record = Utils.findRequiredView(view, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
        weixiufeiActivity.tvRecord = Utils.castView(record, R.id.tv_record, "field 'tvRecord'", TextView.class);
        this.viewRecord = record;
        record.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                weixiufeiActivity.onViewClicked(view2);
            }
        });
        View appeal = Utils.findRequiredView(view, R.id.tv_appeal, "field 'tvAppeal' and method 'onViewClicked'");
        weixiufeiActivity.tvAppeal = Utils.castView(appeal, R.id.tv_appeal, "field 'tvAppeal'", TextView.class);
        this.viewAppeal = appeal;
        appeal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                weixiufeiActivity.onViewClicked(view2);
            }
        });
        View pay = Utils.findRequiredView(view, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        weixiufeiActivity.tvPay = Utils.castView(pay, R.id.tv_pay, "field 'tvPay'", TextView.class);
        this.viewPay = pay;
        pay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                weixiufeiActivity.onViewClicked(view2);
            }
        });
        View customerService = Utils.findRequiredView(view, R.id.ll_customer_service, "field 'llCustomerService' and method 'onViewClicked'");
        weixiufeiActivity.llCustomerService = Utils.castView(customerService, R.id.ll_customer_service, "field 'llCustomerService'", LinearLayout.class);
        this.viewCustomerService = customerService;
        customerService.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                weixiufeiActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        WeixiufeiActivity weixiufeiActivity = this.target;
        // Once target is set to null below, a second call to unbind takes the throw path at the
        // end.
        if (weixiufeiActivity != null) {
            this.target = null;
            // Setting the activity's fields to null drops its references to the view tree, so
            // activity code that runs after unbind sees null rather than a detached view.
            weixiufeiActivity.toolbarTitle = null;
            weixiufeiActivity.toolBar = null;
            weixiufeiActivity.tvDianhua = null;
            weixiufeiActivity.tv_lianxifangshi = null;
            weixiufeiActivity.tvZhuangtai = null;
            weixiufeiActivity.tvShijan = null;
            weixiufeiActivity.statusLayout = null;
            weixiufeiActivity.linShifouyishangmen = null;
            weixiufeiActivity.lin_dianhua = null;
            weixiufeiActivity.tvDierhangtishi = null;
            weixiufeiActivity.tvDisanhangtishi = null;
            weixiufeiActivity.tvWoyaoliuyan = null;
            weixiufeiActivity.tvCongxinshenqing = null;
            weixiufeiActivity.recyclerView = null;
            weixiufeiActivity.swipeRefresh = null;
            weixiufeiActivity.linBottom = null;
            weixiufeiActivity.tvRecord = null;
            weixiufeiActivity.tvAppeal = null;
            weixiufeiActivity.tvPay = null;
            weixiufeiActivity.llCustomerService = null;
            // Listeners are removed through this object's own copies of the views, because the
            // activity's fields were set to null just above. Removing them also releases the
            // anonymous listeners, each of which holds the activity.
            this.viewLinDianhua.setOnClickListener(null);
            this.viewLinDianhua = null;
            this.viewWoyaoliuyan.setOnClickListener(null);
            this.viewWoyaoliuyan = null;
            this.viewCongxinshenqing.setOnClickListener(null);
            this.viewCongxinshenqing = null;
            this.viewRecord.setOnClickListener(null);
            this.viewRecord = null;
            this.viewAppeal.setOnClickListener(null);
            this.viewAppeal = null;
            this.viewPay.setOnClickListener(null);
            this.viewPay = null;
            this.viewCustomerService.setOnClickListener(null);
            this.viewCustomerService = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
