/*
 * Holds the evaluation screen's views as public final fields, so a subclass hands them in once
 * through the constructor and callers reach them directly. The views form four categories (All,
 * Good, Medium, Bad), each with a title, a count and a tab view, and each of these comes in two
 * copies, one with the Top suffix. mHandler starts out null and is filled through the abstract
 * setHandler. The subclass's click listeners read it when a category is tapped.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quaralix.esaipay.com.app.ui.activity.evaluation.EvaluationCenterActivity;

public abstract class EvaluationCenterBinding extends ViewDataBinding {

    /**
     * The included toolbar layout's own binding, not a plain view. The subclass registers it as a
     * contained binding and forwards invalidation and lifecycle calls to it.
     */
    public final ToolbarBaseBinding toolbarBinding;
    public final LinearLayout rootLayout;
    public final NestedScrollView scrollView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvNumberOfAll;
    public final TextView tvTitleOfAll;
    /**
     * Every Top field is a second view for the same category as its plain twin, and each is passed
     * in as its own constructor argument.
     */
    public final TextView tvTitleOfAllTop;
    public final TextView tvTitleOfBad;
    public final TextView tvTitleOfBadTop;
    public final TextView tvTitleOfGood;
    public final TextView tvTitleOfGoodTop;
    public final TextView tvTitleOfMedium;
    public final TextView tvTitleOfMediumTop;
    public final TextView tvNumberOfAllTop;
    public final TextView tvNumberOfBad;
    public final TextView tvNumberOfBadTop;
    public final TextView tvNumberOfGood;
    public final TextView tvNumberOfGoodTop;
    public final TextView tvNumberOfMedium;
    public final TextView tvNumberOfMediumTop;
    public final TextView tvScore;
    /**
     * The tab views are typed as plain View because only base View behaviour is needed from them.
     */
    public final View viewTabOfAll;
    public final View viewTabOfAllTop;
    public final View viewTabOfBad;
    public final View viewTabOfBadTop;
    public final View viewTabOfGood;
    public final View viewTabOfGoodTop;
    public final View viewTabOfMedium;
    public final View viewTabOfMediumTop;
    public final RecyclerView rvContent;
    public final RecyclerView rvType;

    /**
     * Null until setHandler is called. Readers must check for null, and the implementing class
     * does so on each click.
     */
    public EvaluationCenterActivity.TabSwitchHandler mHandler;

    /**
     * The parameter order differs from the field order, and most parameters share the TextView or
     * View type. A subclass must pass views in exactly this order, because swapping two of them
     * still compiles but wires the wrong view.
     */
    public EvaluationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ToolbarBaseBinding toolbarBinding, LinearLayout rootLayout, NestedScrollView scrollView, SmartRefreshLayout refreshLayout,
                                      RecyclerView rvContent, RecyclerView rvType, TextView tvNumberOfAll, TextView tvNumberOfAllTop, TextView tvNumberOfBad,
                                      TextView tvNumberOfBadTop, TextView tvNumberOfGood, TextView tvNumberOfGoodTop, TextView tvNumberOfMedium, TextView tvNumberOfMediumTop, TextView tvScore,
                                      TextView tvTitleOfAll, TextView tvTitleOfAllTop, TextView tvTitleOfBad, TextView tvTitleOfBadTop, TextView tvTitleOfGood, TextView tvTitleOfGoodTop,
                                      TextView tvTitleOfMedium, TextView tvTitleOfMediumTop, View viewTabOfAll, View viewTabOfAllTop, View viewTabOfBad, View viewTabOfBadTop,
                                      View viewTabOfGood, View viewTabOfGoodTop, View viewTabOfMedium, View viewTabOfMediumTop) {
        // The superclass is told how many observable local field slots this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.rootLayout = rootLayout;
        this.rvContent = rvContent;
        this.rvType = rvType;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.tvNumberOfAll = tvNumberOfAll;
        this.tvTitleOfAll = tvTitleOfAll;
        this.tvTitleOfAllTop = tvTitleOfAllTop;
        this.tvTitleOfBad = tvTitleOfBad;
        this.tvTitleOfBadTop = tvTitleOfBadTop;
        this.tvTitleOfGood = tvTitleOfGood;
        this.tvTitleOfGoodTop = tvTitleOfGoodTop;
        this.tvTitleOfMedium = tvTitleOfMedium;
        this.tvTitleOfMediumTop = tvTitleOfMediumTop;
        this.tvNumberOfAllTop = tvNumberOfAllTop;
        this.tvNumberOfBad = tvNumberOfBad;
        this.tvNumberOfBadTop = tvNumberOfBadTop;
        this.tvNumberOfGood = tvNumberOfGood;
        this.tvNumberOfGoodTop = tvNumberOfGoodTop;
        this.tvNumberOfMedium = tvNumberOfMedium;
        this.tvNumberOfMediumTop = tvNumberOfMediumTop;
        this.tvScore = tvScore;
        this.viewTabOfAll = viewTabOfAll;
        this.viewTabOfAllTop = viewTabOfAllTop;
        this.viewTabOfBad = viewTabOfBad;
        this.viewTabOfBadTop = viewTabOfBadTop;
        this.viewTabOfGood = viewTabOfGood;
        this.viewTabOfGoodTop = viewTabOfGoodTop;
        this.viewTabOfMedium = viewTabOfMedium;
        this.viewTabOfMediumTop = viewTabOfMediumTop;
    }

    /**
     * The implementing class stores the handler and marks it dirty. Its listeners read the stored
     * value at click time.
     */
    public abstract void setHandler(EvaluationCenterActivity.TabSwitchHandler handler);
}
