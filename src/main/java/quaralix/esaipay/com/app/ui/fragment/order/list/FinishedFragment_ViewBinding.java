/*
 * Binds FinishedFragment's recyclerView and refreshLayout from the inflated source view, casting
 * each to its field's type, and clears both on unbind. A missing id or a wrong view type fails at
 * bind time.
 */
package quaralix.esaipay.com.app.ui.fragment.order.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class FinishedFragment_ViewBinding implements Unbinder {
    public FinishedFragment target;

    public FinishedFragment_ViewBinding(FinishedFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.castView(Utils.findRequiredView(source, 2131297406, "field 'recyclerView'"), 2131297406, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, 2131297408, "field 'refreshLayout'"), 2131297408, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FinishedFragment target = this.target;
        // The first unbind set target to null, so a second unbind throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
