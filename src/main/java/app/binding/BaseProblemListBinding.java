/*
 * Holds the toolbar, empty-state layout, problem list and click handler of a problem-list screen,
 * for a data-binding subclass to supply. contentLayout is given the same RecyclerView as
 * problemList, so both names refer to one view. Both fields are final, so neither can be pointed
 * elsewhere later.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quaralix.esaipay.com.app.ui.activity.help.ProblemListActivity;

public abstract class BaseProblemListBinding extends ViewDataBinding {

    /**
     * Set only through setHandler in a subclass; it stays null until then.
     */
    public ProblemListActivity.ProblemListHandler handler;
    public final ToolbarBaseBinding includedToolbar;
    public final LinearLayout emptyLayout;
    public final RecyclerView problemList;
    public final RecyclerView contentLayout; // the problemList view, under the name the J3 observers use

    public BaseProblemListBinding(Object dataBindingComponent, View root, int localFieldCount, ToolbarBaseBinding includedToolbar, LinearLayout emptyLayout, RecyclerView problemList) {
        super(dataBindingComponent, root, localFieldCount);
        this.includedToolbar = includedToolbar;
        this.emptyLayout = emptyLayout;
        this.problemList = problemList;
        this.contentLayout = problemList;
    }

    public abstract void setHandler(ProblemListActivity.ProblemListHandler handler);
}
