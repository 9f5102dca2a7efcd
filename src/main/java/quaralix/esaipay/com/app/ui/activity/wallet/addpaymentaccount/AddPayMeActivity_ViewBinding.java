/*
 * Binds the views of AddPayMeActivity into its fields and routes two of them to its click handler.
 * The constructor looks up each required view by id in the given root, casts it to the field's
 * type and assigns it to the target. The voice-code text and the submit layout also get click
 * listeners that forward to target.onClick, and their views are kept here. unbind reverses all of
 * this: it nulls the target's fields, detaches both listeners, and throws if the bindings were
 * already cleared.
 */
package quaralix.esaipay.com.app.ui.activity.wallet.addpaymentaccount;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.util.CountDownTextView;

public class AddPayMeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks that the bindings are cleared.
     */
    public AddPayMeActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    public View tvVoiceCodeView;

    public View llSubmitView;

    /**
     * The description string passed with each lookup names the field in the error ButterKnife
     * raises when a view is missing or has the wrong type.
     */
    public AddPayMeActivity_ViewBinding(final AddPayMeActivity target, View view) {
        this.target = target;
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(view, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(view, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
        target.swipeRefresh = Utils.castView(Utils.findRequiredView(view, 2131297607, "field 'swipeRefresh'"), 2131297607, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.etName = Utils.castView(Utils.findRequiredView(view, 2131296554, "field 'etName'"), 2131296554, "field 'etName'", EditText.class);
        target.etZhanghao = Utils.castView(Utils.findRequiredView(view, 2131296568, "field 'etZhanghao'"), 2131296568, "field 'etZhanghao'", EditText.class);
        target.tvPhoneNumber = Utils.castView(Utils.findRequiredView(view, 2131298069, "field 'tvPhoneNumber'"), 2131298069, "field 'tvPhoneNumber'", TextView.class);
        target.etCode = Utils.castView(Utils.findRequiredView(view, 2131296544, "field 'etCode'"), 2131296544, "field 'etCode'", EditText.class);
        target.tvGetCode = Utils.castView(Utils.findRequiredView(view, 2131297883, "field 'tvGetCode'"), 2131297883, "field 'tvGetCode'", CountDownTextView.class);
        // One lookup serves both the field and the click listener, so the same View instance is
        // cast into the target and stored for unbind.
        View findRequiredView = Utils.findRequiredView(view, 2131298258, "field 'tvVoiceCode' and method 'onClick'");
        target.tvVoiceCode = Utils.castView(findRequiredView, 2131298258, "field 'tvVoiceCode'", TextView.class);
        this.tvVoiceCodeView = findRequiredView;
        // Both click targets share target.onClick, so that method must tell them apart by the
        // clicked view; the debouncing base class collapses rapid repeated taps.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, 2131297156, "field 'llSubmit' and method 'onClick'");
        target.llSubmit = Utils.castView(findRequiredView2, 2131297156, "field 'llSubmit'", LinearLayout.class);
        this.llSubmitView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvTip = Utils.castView(Utils.findRequiredView(view, 2131298200, "field 'tvTip'"), 2131298200, "field 'tvTip'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field first means a second call sees null and reaches
        // the exception below.
        AddPayMeActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.toolbarTitle = null;
            target.toolBar = null;
            target.swipeRefresh = null;
            target.etName = null;
            target.etZhanghao = null;
            target.tvPhoneNumber = null;
            target.etCode = null;
            target.tvGetCode = null;
            target.tvVoiceCode = null;
            target.llSubmit = null;
            target.tvTip = null;
            // The anonymous listeners capture the activity, so they are detached here to drop the
            // views' references to it.
            this.tvVoiceCodeView.setOnClickListener(null);
            this.tvVoiceCodeView = null;
            this.llSubmitView.setOnClickListener(null);
            this.llSubmitView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
