/*
 * Binds RealNameInfoActivity's views to its fields by id and routes submit clicks to
 * onViewClicked, under Butter Knife's Unbinder contract. The constructor fills the target's fields
 * and keeps the submit view. unbind clears those fields and the click listener once, and a second
 * call throws.
 */
package quaralix.esaipay.com.app.ui.activity.real_name;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;

public class RealNameInfoActivity_ViewBinding implements Unbinder {
    public RealNameInfoActivity target;
    public View submitView;
    public RealNameInfoActivity_ViewBinding(final RealNameInfoActivity target, final View view) {
        this.target = target;
        // findRequiredView throws an exception naming the field when its id is missing from the
        // given view, and castView then checks the view's type.
        target.toolbarTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
        target.toolBar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
        target.tvTip = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, 2131298200, "field 'tvTip'"), 2131298200, "field 'tvTip'", TextView.class);
        target.etRealName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, 2131296560, "field 'etRealName'"), 2131296560, "field 'etRealName'", EditText.class);
        target.etIdCardNumber = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, 2131296546, "field 'etIdCardNumber'"), 2131296546, "field 'etIdCardNumber'", EditText.class);
        final View clickView = butterknife.internal.Utils.findRequiredView(view, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = butterknife.internal.Utils.castView(clickView, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        // The submit view is kept so that unbind can detach its listener later.
        this.submitView = clickView;
        // DebouncingOnClickListener ignores clicks that follow too closely, so a quick double tap
        // reaches onViewClicked only once.
        clickView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        final RealNameInfoActivity target = this.target;
        if (target != null) {
            // The target is nulled first, so a repeat call finds it null and reaches the
            // IllegalStateException.
            this.target = null;
            target.toolbarTitle = null;
            target.toolBar = null;
            target.tvTip = null;
            target.etRealName = null;
            target.etIdCardNumber = null;
            target.tvSubmit = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
