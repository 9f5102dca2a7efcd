/*
 * Applies the same binding pattern to RealNameStatusActivity: six views are looked up by id, and
 * taps on the button view reach onViewClicked through a debouncing listener. unbind clears the
 * fields and the listener and may run only once.
 */
package quaralix.esaipay.com.app.ui.activity.realname;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RealNameStatusActivity_ViewBinding implements Unbinder {
    public RealNameStatusActivity target;

    public RealNameStatusActivity_ViewBinding(RealNameStatusActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131297483, "field 'toolbarTitle'"), 2131297483, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, 2131297481, "field 'toolBar'"), 2131297481, "field 'toolBar'", Toolbar.class);
        // iv, tvStatus and tvTip are bound as required views, so the layout must contain them even
        // though initView does not use them.
        target.iv = Utils.castView(Utils.findRequiredView(source, 2131296717, "field 'iv'"), 2131296717, "field 'iv'", ImageView.class);
        target.tvStatus = Utils.castView(Utils.findRequiredView(source, 2131297882, "field 'tvStatus'"), 2131297882, "field 'tvStatus'", TextView.class);
        target.tvTip = Utils.castView(Utils.findRequiredView(source, 2131297897, "field 'tvTip'"), 2131297897, "field 'tvTip'", TextView.class);

        // The button view serves as both the tvButton field and the click source. It is stored so
        // that unbind can remove its listener.
        View view = Utils.findRequiredView(source, 2131297558, "field 'tvButton' and method 'onViewClicked'");
        target.tvButton = Utils.castView(view, 2131297558, "field 'tvButton'", TextView.class);
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    public View view;

    @Override
    public void unbind() {
        RealNameStatusActivity target = this.target;
        // target is set to null on the first call, so a repeated unbind reaches this check and
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolBar = null;
        target.iv = null;
        target.tvStatus = null;
        target.tvTip = null;
        target.tvButton = null;

        // Removing the listener drops the view's hold on the anonymous class, which references the
        // activity.
        view.setOnClickListener(null);
        view = null;
    }
}
