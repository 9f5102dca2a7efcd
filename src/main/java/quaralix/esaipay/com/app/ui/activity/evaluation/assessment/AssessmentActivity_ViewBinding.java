/*
 * Connects AssessmentActivity's annotated view fields to its layout and routes the four tab views'
 * clicks into onViewClicked. The constructor looks up and casts each view from source. For
 * tv_quanbu, tv_haoping, tv_zhongping and tv_chaping it also keeps the raw view and installs a
 * debouncing click listener. unbind reverses both steps, clearing the activity's fields and then
 * detaching and dropping the four listeners, and it can succeed only once.
 */
package quaralix.esaipay.com.app.ui.activity.evaluation.assessment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class AssessmentActivity_ViewBinding implements Unbinder {
    public AssessmentActivity target;

    /**
     * Kept only so unbind can remove the click listeners installed on these views. unbind nulls
     * the activity's own tab fields before it removes the listeners, so it uses these copies for
     * that.
     */
    public View tvQuanbuView;
    public View tvHaopingView;
    public View tvZhongpingView;
    public View tvChapingView;

    /**
     * target is final because the anonymous listeners capture it. Every click calls
     * target.onViewClicked with the tapped view, and the switch there tells the tabs apart by id.
     */
    public AssessmentActivity_ViewBinding(final AssessmentActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.tvPingfen = Utils.castView(Utils.findRequiredView(source, R.id.tv_pingfen, "field 'tvPingfen'"), R.id.tv_pingfen, "field 'tvPingfen'", TextView.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", TagFlowLayout.class);
        target.tvQuanbupingjia = Utils.castView(Utils.findRequiredView(source, R.id.tv_quanbupingjia, "field 'tvQuanbupingjia'"), R.id.tv_quanbupingjia, "field 'tvQuanbupingjia'", TextView.class);
        // The error text names both the field and the method, so a missing tv_quanbu reports that
        // the click binding failed as well. findRequiredView throws on a missing id, and castView
        // throws on a wrong view class.
        View viewQuanbu = Utils.findRequiredView(source, R.id.tv_quanbu, "field 'tvQuanbu' and method 'onViewClicked'");
        target.tvQuanbu = Utils.castView(viewQuanbu, R.id.tv_quanbu, "field 'tvQuanbu'", TextView.class);
        tvQuanbuView = viewQuanbu;
        // DebouncingOnClickListener ignores a click that follows another one too closely, so a
        // quick double tap calls onViewClicked, and with it the loads for that tab, only once.
        viewQuanbu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View viewHaoping = Utils.findRequiredView(source, R.id.tv_haoping, "field 'tvHaoping' and method 'onViewClicked'");
        target.tvHaoping = Utils.castView(viewHaoping, R.id.tv_haoping, "field 'tvHaoping'", TextView.class);
        tvHaopingView = viewHaoping;
        viewHaoping.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View viewZhongping = Utils.findRequiredView(source, R.id.tv_zhongping, "field 'tvZhongping' and method 'onViewClicked'");
        target.tvZhongping = Utils.castView(viewZhongping, R.id.tv_zhongping, "field 'tvZhongping'", TextView.class);
        tvZhongpingView = viewZhongping;
        viewZhongping.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View viewChaping = Utils.findRequiredView(source, R.id.tv_chaping, "field 'tvChaping' and method 'onViewClicked'");
        target.tvChaping = Utils.castView(viewChaping, R.id.tv_chaping, "field 'tvChaping'", TextView.class);
        tvChapingView = viewChaping;
        viewChaping.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AssessmentActivity target = this.target;
        // The field is cleared before any other work, so a second unbind finds target null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolBar = null;
        target.tvPingfen = null;
        target.tabLayout = null;
        target.tvQuanbupingjia = null;
        target.tvQuanbu = null;
        target.tvHaoping = null;
        target.tvZhongping = null;
        target.tvChaping = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // The anonymous listeners still hold the activity. Removing them through the saved views
        // stops a late click from reaching onViewClicked once the activity's view fields are null.
        tvQuanbuView.setOnClickListener(null);
        tvQuanbuView = null;
        tvHaopingView.setOnClickListener(null);
        tvHaopingView = null;
        tvZhongpingView.setOnClickListener(null);
        tvZhongpingView = null;
        tvChapingView.setOnClickListener(null);
        tvChapingView = null;
    }
}
