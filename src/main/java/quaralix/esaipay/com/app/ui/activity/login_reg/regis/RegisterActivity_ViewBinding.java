/*
 * Attaches a RegisterActivity to its inflated layout. The constructor fills eleven view fields,
 * casting each to its declared type, and gives three views debouncing click listeners that all
 * call onViewClicked, where the view id picks the action. unbind clears those fields and listeners
 * exactly once. hostActivity and presenter are not set here; the activity sets them itself.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.regis;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.util.CountDownTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which makes a second unbind throw rather than clear an already-cleared
     * activity.
     */
    public RegisterActivity target;

    /**
     * Retained only so unbind can detach the listeners attached in the constructor.
     */
    public View registerView;
    public View serviceAgreementView;
    public View legalStatementView;

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;
        // Every lookup is required, so a view missing from the layout or of the wrong type throws
        // here. After a successful bind, none of these fields that the activity reads in initView
        // can be null.
        target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.bindPhone = Utils.castView(Utils.findRequiredView(source, R.id.bind_phone, "field 'bindPhone'"), R.id.bind_phone, "field 'bindPhone'", EditText.class);
        target.bindCode = Utils.castView(Utils.findRequiredView(source, R.id.bind_code, "field 'bindCode'"), R.id.bind_code, "field 'bindCode'", EditText.class);
        target.bindSurecode = Utils.castView(Utils.findRequiredView(source, R.id.bind_surecode, "field 'bindSurecode'"), R.id.bind_surecode, "field 'bindSurecode'", EditText.class);
        target.bind_jinjilianxidianhua = Utils.castView(Utils.findRequiredView(source, R.id.bind_jinjilianxidianhua, "field 'bind_jinjilianxidianhua'"), R.id.bind_jinjilianxidianhua, "field 'bind_jinjilianxidianhua'", EditText.class);
        target.checkRemenberPassword = Utils.castView(Utils.findRequiredView(source, R.id.check_remenber_password, "field 'checkRemenberPassword'"), R.id.check_remenber_password, "field 'checkRemenberPassword'", CheckBox.class);
        // tvCountDown is cast to the app's CountDownTextView, so the layout must declare that view
        // class for this id.
        target.tvCountDown = Utils.castView(Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown'"), R.id.tv_count_down, "field 'tvCountDown'", CountDownTextView.class);
        target.tvSendVoiceCaptcha = Utils.castView(Utils.findRequiredView(source, R.id.tv_send_voice_captcha, "field 'tvSendVoiceCaptcha'"), R.id.tv_send_voice_captcha, "field 'tvSendVoiceCaptcha'", TextView.class);
        target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        // This raw id must equal the first case in RegisterActivity.onViewClicked; the two
        // agreement links use R.id constants that the same switch matches.
        registerView = Utils.findRequiredView(source, 2131296379, "method 'onViewClicked'");
        // Debouncing means a quick double tap on this view triggers onViewClicked, and so the
        // registration request, only once.
        registerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        serviceAgreementView = Utils.findRequiredView(source, R.id.txt_gryhxy, "method 'onViewClicked'");
        serviceAgreementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        legalStatementView = Utils.findRequiredView(source, R.id.txt_flsm, "method 'onViewClicked'");
        legalStatementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that a repeated unbind fails the check above.
        this.target = null;

        target.fake_status_bar = null;
        target.toolbarTitle = null;
        target.toolBar = null;
        target.bindPhone = null;
        target.bindCode = null;
        target.bindSurecode = null;
        target.bind_jinjilianxidianhua = null;
        target.checkRemenberPassword = null;
        target.tvCountDown = null;
        target.tvSendVoiceCaptcha = null;
        target.swipeRefresh = null;

        // Detaching the listeners removes the anonymous listeners' hold on the activity through
        // these views.
        registerView.setOnClickListener(null);
        registerView = null;
        serviceAgreementView.setOnClickListener(null);
        serviceAgreementView = null;
        legalStatementView.setOnClickListener(null);
        legalStatementView = null;
    }
}
