/*
 * Connects LoginPasswordSettingsActivity to its layout. The constructor finds each required view
 * by id, casts it and stores it on the activity. It gives the two eye icons and the submit view
 * debouncing click listeners that call the activity's onClick. It also keeps those three views so
 * unbind can detach their listeners. unbind may run once: it nulls the activity's view fields and
 * its own references, and a second call throws.
 */
package quaralix.esaipay.com.app.ui.activity.password;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.didi.chameleon.sdk.R;

public class LoginPasswordSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which uses it to detect a repeated call.
     */
    public LoginPasswordSettingsActivity target;

    /**
     * Held only so unbind can clear these listeners; the submit view has no activity field, so
     * this is its only reference.
     */
    public View passwordEyeView;
    public View againEyeView;
    public View submitView;

    public LoginPasswordSettingsActivity_ViewBinding(final LoginPasswordSettingsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type makes findRequiredView or castView throw with the
        // quoted field name.
        target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.etPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_password, "field 'etPassword'"), R.id.et_password, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_password_eye, "field 'ivPasswordEye' and method 'onClick'");
        target.ivPasswordEye = Utils.castView(view, R.id.iv_password_eye, "field 'ivPasswordEye'", ImageView.class);
        passwordEyeView = view;
        // Repeated taps in quick succession are debounced, so the toggle or submit runs once per
        // burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etAgain = Utils.castView(Utils.findRequiredView(source, R.id.et_again, "field 'etAgain'"), R.id.et_again, "field 'etAgain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_again_eye, "field 'ivAgainEye' and method 'onClick'");
        target.ivAgainEye = Utils.castView(view, R.id.iv_again_eye, "field 'ivAgainEye'", ImageView.class);
        againEyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound only for its click; no field on the activity receives it.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginPasswordSettingsActivity target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fake_status_bar = null;
        target.toolbarTitle = null;
        target.toolBar = null;
        target.etPassword = null;
        target.ivPasswordEye = null;
        target.etAgain = null;
        target.ivAgainEye = null;

        // Listeners are detached before the references are nulled, so the views no longer call
        // back into the activity.
        passwordEyeView.setOnClickListener(null);
        passwordEyeView = null;
        againEyeView.setOnClickListener(null);
        againEyeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
