/*
 * Connects WoyaoliuyanActivity to its layout through ButterKnife helpers. The constructor finds
 * each required view in source, casts it and stores it on the target, then gives the back button a
 * debouncing listener that calls onViewClicked. unbind undoes each of these steps and can run once
 * only.
 */
package quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.woyaoliuyan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class WoyaoliuyanActivity_ViewBinding implements Unbinder {
    public WoyaoliuyanActivity target;

    /**
     * Kept so that unbind can take the click listener off the back button.
     */
    public View backView;

    public WoyaoliuyanActivity_ViewBinding(final WoyaoliuyanActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in source, and castView throws if the view is
        // of another class; both messages name the field.
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.addContent = Utils.castView(Utils.findRequiredView(source, R.id.add_content, "field 'addContent'"), R.id.add_content, "field 'addContent'", EditText.class);
        target.recycler = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.linTijiao = Utils.castView(Utils.findRequiredView(source, R.id.lin_tijiao, "field 'linTijiao'"), R.id.lin_tijiao, "field 'linTijiao'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        backView = view;
        // DebouncingOnClickListener drops any further click that arrives before the main thread
        // re-enables it, so one tap leads to one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WoyaoliuyanActivity target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolBar = null;
        target.addContent = null;
        target.recycler = null;
        target.linTijiao = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
