/*
 * Binds SearchOrderListActivity's views and clicks: the constructor finds each required view in
 * source, casts it to the field's type and stores it on the activity, then routes the order-entry
 * view to intoOrderDetail and the search button to onViewClicked through
 * DebouncingOnClickListener. unbind undoes this by nulling the fields and removing both listeners;
 * because target is cleared on the first call, a second call throws IllegalStateException.
 */
package quaralix.esaipay.com.app.ui.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class SearchOrderListActivity_ViewBinding implements Unbinder {
    public SearchOrderListActivity target;
    public View intoOrderView;
    public View searchButtonView;

    public SearchOrderListActivity_ViewBinding(final SearchOrderListActivity target2, View source) {
        this.target = target2;
        // findRequiredView throws, citing the quoted description, when the layout lacks the view,
        // so binding fails at construction rather than at first use.
        target2.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target2.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolBar'"), R.id.toolbar, "field 'toolBar'", Toolbar.class);
        target2.addContent = Utils.castView(Utils.findRequiredView(source, R.id.add_content, "field 'addContent'"), R.id.add_content, "field 'addContent'", EditText.class);
        target2.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recyclerView'"), R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target2.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.billFlowRefreshLayout, "field 'refreshLayout'"), R.id.billFlowRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // This view is both a field and a click target, so it is also kept in intoOrderView for
        // unbind.
        View view = Utils.findRequiredView(source, R.id.tv_into_order, "field 'tv_into_order' and method 'intoOrderDetail'");
        target2.tv_into_order = Utils.castView(view, R.id.tv_into_order, "field 'tv_into_order'", TextView.class);
        this.intoOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target2.intoOrderDetail();
            }
        });
        target2.iv_delete = Utils.castView(Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete'"), R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        // The search button has no activity field; it is stored only so that unbind can remove its
        // listener.
        View view2 = Utils.findRequiredView(source, R.id.sign_in, "method 'onViewClicked'");
        this.searchButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target2.onViewClicked();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        SearchOrderListActivity target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.toolbarTitle = null;
            target2.toolBar = null;
            target2.addContent = null;
            target2.recyclerView = null;
            target2.refreshLayout = null;
            target2.tv_into_order = null;
            target2.iv_delete = null;
            // Removing the listeners lets the views stop referring back to the activity through
            // the click handlers.
            this.intoOrderView.setOnClickListener(null);
            this.intoOrderView = null;
            this.searchButtonView.setOnClickListener(null);
            this.searchButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
