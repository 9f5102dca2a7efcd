/*
 * Connects a ForgetPassword instance to its inflated layout. The constructor looks up each
 * required view, casts it to the field's declared type and stores it on the activity. It then
 * gives four clickable views debouncing listeners that all forward to the activity's single
 * onViewClicked method. unbind reverses this once by clearing the activity's fields and detaching
 * the listeners, and a second call throws.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.forgetpass;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class ForgetPassword_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    public ForgetPassword target;

    /**
     * These four views are kept only so unbind can remove the listeners attached to them.
     */
    public View modifyPasswordView;
    public View toWeixinView;
    public View submitView;
    public View phoneContentView;

    public ForgetPassword_ViewBinding(final ForgetPassword target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent from the layout, and castView throws on a
        // type mismatch, so a layout change surfaces here at bind time rather than as a null field
        // later. fake_status_bar needs no cast because its field is a plain View.
        target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.bindPhone = Utils.castView(Utils.findRequiredView(source, R.id.bind_phone, "field 'bindPhone'"), R.id.bind_phone, "field 'bindPhone'", EditText.class);
        target.bindCode = Utils.castView(Utils.findRequiredView(source, R.id.bind_code, "field 'bindCode'"), R.id.bind_code, "field 'bindCode'", EditText.class);
        target.bindPassword = Utils.castView(Utils.findRequiredView(source, R.id.bind_password, "field 'bindPassword'"), R.id.bind_password, "field 'bindPassword'", EditText.class);
        target.bindSurepassword = Utils.castView(Utils.findRequiredView(source, R.id.bind_surepassword, "field 'bindSurepassword'"), R.id.bind_surepassword, "field 'bindSurepassword'", EditText.class);
        // These raw numeric ids are the same values listed in ForgetPassword's @OnClick annotation
        // and have to be kept in step with it.
        modifyPasswordView = Utils.findRequiredView(source, 2131297551, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a second tap that arrives before the first has been
        // handled, so a double tap reaches onViewClicked once.
        modifyPasswordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        toWeixinView = Utils.findRequiredView(source, 2131297328, "method 'onViewClicked'");
        toWeixinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        submitView = Utils.findRequiredView(source, 2131296379, "method 'onViewClicked'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        phoneContentView = Utils.findRequiredView(source, 2131297363, "method 'onViewClicked'");
        phoneContentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPassword target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a repeated unbind fail the null check above
        // instead of running twice.
        this.target = null;

        target.fake_status_bar = null;
        target.toolbarTitle = null;
        target.toolBar = null;
        target.bindPhone = null;
        target.bindCode = null;
        target.bindPassword = null;
        target.bindSurepassword = null;

        // Removing each listener drops the anonymous listener's reference to the activity, so
        // these views no longer keep it reachable.
        modifyPasswordView.setOnClickListener(null);
        modifyPasswordView = null;
        toWeixinView.setOnClickListener(null);
        toWeixinView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        phoneContentView.setOnClickListener(null);
        phoneContentView = null;
    }
}
