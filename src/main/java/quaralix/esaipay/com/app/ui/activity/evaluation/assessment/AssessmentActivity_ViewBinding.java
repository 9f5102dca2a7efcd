package quaralix.esaipay.com.app.ui.activity.evaluation.assessment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import k.b.b;
import k.b.c;

import quaralix.esaipay.com.app.R;

/**
 * Binds the activity's views by id and routes clicks on the four score tabs to onViewClicked.
 */
public class AssessmentActivity_ViewBinding implements Unbinder {
    public AssessmentActivity target;

    /**
     * The four tab views are kept here so unbind can remove their click listeners, even after
     * target's fields are nulled.
     */
    public View tvQuanbuView;
    public View tvHaopingView;
    public View tvZhongpingView;
    public View tvChapingView;

    /**
     * target is final because the anonymous click listeners capture it.
     */
    public AssessmentActivity_ViewBinding(final AssessmentActivity target, View source) {
        this.target = target;

        target.toolbarTitle = c.a(c.b(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = c.a(c.b(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.tvPingfen = c.a(c.b(source, R.id.tv_pingfen, "field 'tvPingfen'"), R.id.tv_pingfen, "field 'tvPingfen'", TextView.class);
        target.tabLayout = c.a(c.b(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", TagFlowLayout.class);
        target.tvQuanbupingjia = c.a(c.b(source, R.id.tv_quanbupingjia, "field 'tvQuanbupingjia'"), R.id.tv_quanbupingjia, "field 'tvQuanbupingjia'", TextView.class);
        // A single lookup supplies both the field and the click source, so they are always the
        // same view.
        View viewQuanbu = c.b(source, R.id.tv_quanbu, "field 'tvQuanbu' and method 'onViewClicked'");
        target.tvQuanbu = c.a(viewQuanbu, R.id.tv_quanbu, "field 'tvQuanbu'", TextView.class);
        tvQuanbuView = viewQuanbu;
        // All four listeners call the same onViewClicked, which dispatches on view id. A new tab
        // needs its id both in the @OnClick list and in that switch.
        viewQuanbu.setOnClickListener(new b() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View viewHaoping = c.b(source, R.id.tv_haoping, "field 'tvHaoping' and method 'onViewClicked'");
        target.tvHaoping = c.a(viewHaoping, R.id.tv_haoping, "field 'tvHaoping'", TextView.class);
        tvHaopingView = viewHaoping;
        viewHaoping.setOnClickListener(new b() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View viewZhongping = c.b(source, R.id.tv_zhongping, "field 'tvZhongping' and method 'onViewClicked'");
        target.tvZhongping = c.a(viewZhongping, R.id.tv_zhongping, "field 'tvZhongping'", TextView.class);
        tvZhongpingView = viewZhongping;
        viewZhongping.setOnClickListener(new b() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View viewChaping = c.b(source, R.id.tv_chaping, "field 'tvChaping' and method 'onViewClicked'");
        target.tvChaping = c.a(viewChaping, R.id.tv_chaping, "field 'tvChaping'", TextView.class);
        tvChapingView = viewChaping;
        viewChaping.setOnClickListener(new b() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = c.a(c.b(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = c.a(c.b(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AssessmentActivity target = this.target;
        // A binding can be cleared only once. A second call throws because target was set to null
        // on the first call.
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

        // Listeners are detached through the views kept in this class rather than through target's
        // fields, which are already null at this point.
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
