/*
 * Binds the four views that ZengxiangbukuanXiesanglishiActivity declares with @BindView, following
 * ButterKnife's generated-binding pattern. The constructor looks up each view by numeric id under
 * the given root and casts it into the activity's public field. unbind nulls those fields and the
 * stored target, so it may run only once per binding.
 */
package quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.zengxiangbukuanxiesanglishi;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ZengxiangbukuanXiesanglishiActivity_ViewBinding implements Unbinder {
    public ZengxiangbukuanXiesanglishiActivity target;

    /**
     * Utils.findRequiredView fails with an exception naming the quoted field if an id is missing
     * from source, and castView fails the same way if the view is not of the stated class.
     */
    public ZengxiangbukuanXiesanglishiActivity_ViewBinding(ZengxiangbukuanXiesanglishiActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, 2131297406, "field 'recyclerView'"), 2131297406, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, 2131297607, "field 'swipeRefresh'"), 2131297607, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ZengxiangbukuanXiesanglishiActivity target = this.target;
        // A second unbind call throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that any later unbind hits the check above.
        this.target = null;

        target.toolbarTitle = null;
        target.toolBar = null;
        target.recyclerView = null;
        target.swipeRefresh = null;
    }
}
