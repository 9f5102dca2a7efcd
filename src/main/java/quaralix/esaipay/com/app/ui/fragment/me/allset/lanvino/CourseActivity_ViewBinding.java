/*
 * Connects CourseActivity's annotated fields and its click handler to the views inside a layout
 * root. The constructor assigns the views and registers the tv_sure listener. unbind clears them
 * again and must be called at most once per binding.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class CourseActivity_ViewBinding implements Unbinder {
    public CourseActivity target;
    /**
     * Kept so unbind can remove the listener it installed.
     */
    public View clickView;

    public CourseActivity_ViewBinding(final CourseActivity target, View source) {
        this.target = target;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view is not of the requested class.
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.imgShili = Utils.castView(Utils.findRequiredView(source, R.id.img_shili, "field 'imgShili'"), R.id.img_shili, "field 'imgShili'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        this.clickView = view;
        // A debouncing listener drops a second click that comes in quickly after the first, so
        // finish is not requested twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CourseActivity target = this.target;
        // A nulled target marks the binding as cleared, so a second unbind reaches the exception
        // below.
        if (target != null) {
            this.target = null;
            target.toolbarTitle = null;
            target.toolBar = null;
            target.imgShili = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
