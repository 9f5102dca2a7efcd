/*
 * Connects LoginPasswordModifyActivity to its layout. The constructor looks up each required view
 * in the source view by id, casts it to the field's type and stores it on the target. For the four
 * views bound to the activity's onClick it installs a debouncing listener that forwards the click.
 * It also keeps those four views in its own fields so unbind can detach their listeners. unbind
 * may run once: it nulls the target's view fields and listener references, and a second call
 * throws.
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

import quaralix.esaipay.com.app.util.CountDownTextView;

public class LoginPasswordModifyActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks it to detect a repeated call.
     */
    public LoginPasswordModifyActivity target;

    /**
     * References kept only so unbind can remove the click listeners it set; the submit view has no
     * field on the activity, so this is its only handle.
     */
    public View getCodeView;
    public View passwordEyeView;
    public View againEyeView;
    public View submitView;

    public LoginPasswordModifyActivity_ViewBinding(final LoginPasswordModifyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the field if the id is absent from the
        // layout, and castView fails likewise if the view has the wrong type.
        target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.tvPhoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'"), R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.etCode = Utils.castView(Utils.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", CountDownTextView.class);
        getCodeView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a fast
        // double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_password, "field 'etPassword'"), R.id.et_password, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_password_eye, "field 'ivPasswordEye' and method 'onClick'");
        target.ivPasswordEye = Utils.castView(view, R.id.iv_password_eye, "field 'ivPasswordEye'", ImageView.class);
        passwordEyeView = view;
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
        // The submit view is bound only for its click, so no activity field is set.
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
        LoginPasswordModifyActivity target = this.target;
        // Guards against a second unbind, after which the target and view fields are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to views of the unbound layout.
        target.fake_status_bar = null;
        target.toolbarTitle = null;
        target.toolBar = null;
        target.tvPhoneNumber = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.etPassword = null;
        target.ivPasswordEye = null;
        target.etAgain = null;
        target.ivAgainEye = null;

        // Listeners are removed before the references are dropped, so the views stop forwarding
        // clicks to the activity.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        passwordEyeView.setOnClickListener(null);
        passwordEyeView = null;
        againEyeView.setOnClickListener(null);
        againEyeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
