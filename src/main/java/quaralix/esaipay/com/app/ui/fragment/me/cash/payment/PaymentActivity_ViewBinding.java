/*
 * Connects PaymentActivity's @BindView fields and its single click handler to the views of an
 * inflated layout. The constructor looks up each required view under source, casts it to its field
 * type and stores it. It gives each of the eleven clickable views a DebouncingOnClickListener that
 * forwards to onViewClicked, and keeps those views in its own fields. unbind uses them to detach
 * the listeners and clears the activity's fields, and it can succeed only once per binder.
 */
package quaralix.esaipay.com.app.ui.fragment.me.cash.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.didi.chameleon.sdk.R;

/**
 * One binder instance serves one activity for the life of its view hierarchy.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses null as its "already cleared"
     * marker.
     */
    public PaymentActivity target;

    /**
     * These references let unbind remove listeners even after the activity's fields are nulled.
     * Five of them, the method rows, confirm and customer service, exist only here, since the
     * activity has no fields for them.
     */
    public View view500;
    public View view1000;
    public View view2000;
    public View view3000;
    public View view5000;
    public View view10000;
    public View accountView;
    public View weixinView;
    public View confirmView;
    public View alipayView;
    public View customerServiceView;

    /**
     * Each lookup's description string names the field and method involved; findRequiredView puts
     * it into the exception it throws when an id is missing from source.
     */
    public PaymentActivity_ViewBinding(final PaymentActivity activity, View source) {
        this.target = activity;

        // No cast is needed because this field is typed as plain View.
        activity.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
        activity.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        activity.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);

        // One lookup serves both the field and the click handler, which is why the description
        // names both.
        View tvView500 = Utils.findRequiredView(source, R.id.tv_500, "field 'tv500' and method 'onViewClicked'");
        activity.tv500 = Utils.castView(tvView500, R.id.tv_500, "field 'tv500'", TextView.class);
        view500 = tvView500;
        // Every listener forwards the clicked view itself, so onViewClicked tells the options
        // apart by view.getId().
        tvView500.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });

        View tvView1000 = Utils.findRequiredView(source, R.id.tv_1000, "field 'tv1000' and method 'onViewClicked'");
        activity.tv1000 = Utils.castView(tvView1000, R.id.tv_1000, "field 'tv1000'", TextView.class);
        view1000 = tvView1000;
        tvView1000.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });

        View tvView2000 = Utils.findRequiredView(source, R.id.tv_2000, "field 'tv2000' and method 'onViewClicked'");
        activity.tv2000 = Utils.castView(tvView2000, R.id.tv_2000, "field 'tv2000'", TextView.class);
        view2000 = tvView2000;
        tvView2000.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });

        View tvView3000 = Utils.findRequiredView(source, R.id.tv_3000, "field 'tv3000' and method 'onViewClicked'");
        activity.tv3000 = Utils.castView(tvView3000, R.id.tv_3000, "field 'tv3000'", TextView.class);
        view3000 = tvView3000;
        tvView3000.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });

        View tvView5000 = Utils.findRequiredView(source, R.id.tv_5000, "field 'tv5000' and method 'onViewClicked'");
        activity.tv5000 = Utils.castView(tvView5000, R.id.tv_5000, "field 'tv5000'", TextView.class);
        view5000 = tvView5000;
        tvView5000.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });

        View tvView10000 = Utils.findRequiredView(source, R.id.tv_10000, "field 'tv10000' and method 'onViewClicked'");
        activity.tv10000 = Utils.castView(tvView10000, R.id.tv_10000, "field 'tv10000'", TextView.class);
        view10000 = tvView10000;
        tvView10000.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });

        // These five views are read or changed by the activity but are not clickable, so they get
        // fields only.
        activity.imgZhanghu = Utils.castView(Utils.findRequiredView(source, R.id.img_zhanghu, "field 'imgZhanghu'"), R.id.img_zhanghu, "field 'imgZhanghu'", ImageView.class);
        activity.imgWeixin = Utils.castView(Utils.findRequiredView(source, R.id.img_weixin, "field 'imgWeixin'"), R.id.img_weixin, "field 'imgWeixin'", ImageView.class);
        activity.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        activity.tvZhanghuyuer = Utils.castView(Utils.findRequiredView(source, R.id.tv_zhanghuyuer, "field 'tvZhanghuyuer'"), R.id.tv_zhanghuyuer, "field 'tvZhanghuyuer'", TextView.class);
        activity.imgZhifubao = Utils.castView(Utils.findRequiredView(source, R.id.img_zhifubao, "field 'imgZhifubao'"), R.id.img_zhifubao, "field 'imgZhifubao'", ImageView.class);

        // The method rows have no activity field; this binder holds the only reference, used later
        // to clear the listener.
        accountView = Utils.findRequiredView(source, R.id.ll_zhanghu, "method 'onViewClicked'");
        accountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });

        weixinView = Utils.findRequiredView(source, R.id.ll_weixin, "method 'onViewClicked'");
        weixinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });

        // The confirm button is debounced like the rest, so a quick double tap is filtered before
        // onViewClicked can send a second request.
        confirmView = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });

        alipayView = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
        alipayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });

        customerServiceView = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'onViewClicked'");
        customerServiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
    }

    /**
     * Must be called at most once.
     */
    @Override
    public void unbind() {
        PaymentActivity activity = this.target;
        // A second call finds target already null and throws instead of touching views that were
        // already released.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before any other work, so the binder counts as unbound even if a later
        // step throws.
        this.target = null;

        // Nulling the fields stops the activity from keeping the old view hierarchy alive.
        activity.fake_status_bar = null;
        activity.toolbarTitle = null;
        activity.toolBar = null;
        activity.tv500 = null;
        activity.tv1000 = null;
        activity.tv2000 = null;
        activity.tv3000 = null;
        activity.tv5000 = null;
        activity.tv10000 = null;
        activity.imgZhanghu = null;
        activity.imgWeixin = null;
        activity.swipeRefresh = null;
        activity.tvZhanghuyuer = null;
        activity.imgZhifubao = null;

        // The anonymous listeners capture the activity, so detaching them drops the views'
        // references back to it.
        view500.setOnClickListener(null);
        view500 = null;
        view1000.setOnClickListener(null);
        view1000 = null;
        view2000.setOnClickListener(null);
        view2000 = null;
        view3000.setOnClickListener(null);
        view3000 = null;
        view5000.setOnClickListener(null);
        view5000 = null;
        view10000.setOnClickListener(null);
        view10000 = null;
        accountView.setOnClickListener(null);
        accountView = null;
        weixinView.setOnClickListener(null);
        weixinView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        alipayView.setOnClickListener(null);
        alipayView = null;
        customerServiceView.setOnClickListener(null);
        customerServiceView = null;
    }
}
