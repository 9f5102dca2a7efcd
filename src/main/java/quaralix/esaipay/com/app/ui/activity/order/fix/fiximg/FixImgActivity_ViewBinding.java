/*
 * Binds FixImgActivity's pager and counter views from a root view into the activity's fields, and
 * unbind clears them again. unbind may run only once: a second call finds target already null and
 * throws IllegalStateException.
 */
package quaralix.esaipay.com.app.ui.activity.order.fix.fiximg;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class FixImgActivity_ViewBinding implements Unbinder {
    public FixImgActivity target;

    public FixImgActivity_ViewBinding(FixImgActivity target, View source) {
        this.target = target;

    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not the expected class.
    target.viewpager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        FixImgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
    target.tvNum = null;
    }
}
