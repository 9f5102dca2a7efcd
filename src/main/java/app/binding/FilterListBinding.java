/*
 * Groups the views of a refreshable order list: header, content and footer layouts, a
 * SingleListBinding include, a WalletPageBinding include, the item list and a SmartRefreshLayout.
 * The constructor only stores the references and adds second names for the footer and the
 * WalletPageBinding include. The two bindable variables, the list view model and the fragment, are
 * set through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.order.filter.NearbyOrderFragment;
import app.viewmodel.NearbyOrderViewModel;

@SuppressWarnings("unchecked")
public abstract class FilterListBinding extends ViewDataBinding {
    public final LinearLayout containerLayout; // the footerLayout view, under the name the implementing binding uses
    @Bindable
    public NearbyOrderViewModel listModel;
    @Bindable
    public NearbyOrderFragment filterModel;
    @NonNull
    public final View headerView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final SingleListBinding emptyState;

    @NonNull
    public final WalletPageBinding loadingState;
    public final WalletPageBinding noData; // the loadingState include, under the name the nearby fragment uses

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Nothing is copied or checked: each alias refers to the same object as footerLayout or
     * loadingState, so a change made through either name shows on one view.
     */
    public FilterListBinding(Object _bindingComponent, View _root, int _localFieldCount, View headerView,
                                LinearLayout contentLayout, LinearLayout footerLayout, SingleListBinding emptyState,
                                WalletPageBinding loadingState, RecyclerView itemList, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // the same views under the names the implementing binding uses
        this.containerLayout = footerLayout;
        this.headerView = headerView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.emptyState = emptyState;
        this.loadingState = loadingState;
        this.noData = loadingState;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Both setters are abstract, so how each one stores its value and schedules a rebind is left
     * to the implementing class.
     */
    public abstract void setListModel(@Nullable NearbyOrderViewModel listModel);

    public abstract void setFilterModel(@Nullable NearbyOrderFragment filterModel);
}
