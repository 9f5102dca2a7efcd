/*
 * Abstract binding for a refreshable list screen. It keeps header and footer views, left and right
 * layouts, a RecyclerView with a SmartRefreshLayout, an empty-state text, and a presenter from the
 * message screen. Subclasses implement setPresenter to store the presenter and request a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.message.ui.MessageFragment;

public abstract class RefreshListBaseBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyText;


    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    /**
     * Typed as plain View, so any view type can fill these two slots.
     */
    public final View headerView;
    public final View footerView;

    /**
     * Stays null until setPresenter runs.
     */
    public MessageFragment.Presenter presenter;

    public abstract void setPresenter(MessageFragment.Presenter presenter);

    /**
     * Arguments arrive in the order a subclass unpacks them from its bindings array.
     */
    public RefreshListBaseBinding(Object bindingComponent, View root, int localFieldCount,
            View headerView, View footerView, LinearLayout leftLayout, LinearLayout rightLayout,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView emptyText, TextView commonLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.footerView = footerView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
