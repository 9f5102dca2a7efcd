/*
 * Binds the three views that LookLargerPictureActivity uses from its layout root, and clears them
 * again. The constructor looks up each view by id and casts it, and it fails if a view is missing
 * or has another type. unbind nulls the same fields and may run only once.
 */
package quaralix.esaipay.com.app.ui.activity.pictures;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class LookLargerPictureActivity_ViewBinding implements Unbinder {
    public LookLargerPictureActivity target;

    public LookLargerPictureActivity_ViewBinding(LookLargerPictureActivity target, View source) {
        this.target = target;

        target.viewpager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tvNum = Utils.castView(Utils.findRequiredView(source, R.id.tvNum, "field 'tvNum'"), R.id.tvNum, "field 'tvNum'", TextView.class);
        target.aiv_back = Utils.castView(Utils.findRequiredView(source, R.id.aiv_back, "field 'aiv_back'"), R.id.aiv_back, "field 'aiv_back'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        LookLargerPictureActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.tvNum = null;
        target.aiv_back = null;
    }
}
