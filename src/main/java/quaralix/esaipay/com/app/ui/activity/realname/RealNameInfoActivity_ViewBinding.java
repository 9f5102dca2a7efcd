/*
 * Binds RealNameInfoActivity's views by resource id, sends taps on the submit view to
 * onViewClicked, and undoes both in unbind. The constructor must run before any bound field is
 * used, and unbind may run only once.
 */
package quaralix.esaipay.com.app.ui.activity.realname;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RealNameInfoActivity_ViewBinding implements Unbinder {
    public RealNameInfoActivity target;

    public RealNameInfoActivity_ViewBinding(RealNameInfoActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the inflated layout, and castView
        // throws if the view has the wrong class. A layout mismatch therefore fails here rather
        // than later.
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131297483, "field 'toolbarTitle'"), 2131297483, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, 2131297481, "field 'toolBar'"), 2131297481, "field 'toolBar'", Toolbar.class);
        target.tvTip = Utils.castView(Utils.findRequiredView(source, 2131297897, "field 'tvTip'"), 2131297897, "field 'tvTip'", TextView.class);
        target.etRealName = Utils.castView(Utils.findRequiredView(source, 2131296562, "field 'etRealName'"), 2131296562, "field 'etRealName'", EditText.class);
        target.etIdCardNumber = Utils.castView(Utils.findRequiredView(source, 2131296549, "field 'etIdCardNumber'"), 2131296549, "field 'etIdCardNumber'", EditText.class);

        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        // The submit view is kept in a field so that unbind can clear its listener.
        this.view = view;
        // The debouncing listener ignores further taps until the main thread has handled the first
        // one, which limits double submissions.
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
        RealNameInfoActivity target = this.target;
        // target is set to null on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from referencing its views after unbinding.
        target.toolbarTitle = null;
        target.toolBar = null;
        target.tvTip = null;
        target.etRealName = null;
        target.etIdCardNumber = null;
        target.tvSubmit = null;

        view.setOnClickListener(null);
        view = null;
    }
}
