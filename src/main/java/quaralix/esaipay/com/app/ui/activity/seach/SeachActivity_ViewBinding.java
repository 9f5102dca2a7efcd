/*
 * Connects SeachActivity's layout views to its public fields by id and sends taps on the submit
 * button to onViewClicked through a debouncing listener. The constructor has to run after the
 * layout is inflated, because findRequiredView throws when an id is missing. unbind sets the same
 * fields back to null and removes the listener, and it can succeed only once.
 */
package quaralix.esaipay.com.app.ui.activity.seach;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quaralix.esaipay.com.app.R;

/**
 * 搜索
 */
public class SeachActivity_ViewBinding implements Unbinder {
    /**
     * Set back to null by unbind, which is how a second unbind call is detected.
     */
    public SeachActivity target;

    public View viewClicked;

    public SeachActivity_ViewBinding(SeachActivity target, View source) {
        this.target = target;
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.addContent = Utils.castView(Utils.findRequiredView(source, R.id.addContent, "field 'addContent'"), R.id.addContent, "field 'addContent'", EditText.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Kept in a field so that unbind can remove the click listener later.
        viewClicked = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
        viewClicked.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SeachActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolBar = null;
        target.addContent = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        viewClicked.setOnClickListener(null);
        viewClicked = null;
    }
}
