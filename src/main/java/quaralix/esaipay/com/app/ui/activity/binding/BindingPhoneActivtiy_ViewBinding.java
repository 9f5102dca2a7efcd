/*
 * Binds BindingPhoneActivtiy's views and clicks. The constructor looks up each required view in
 * the root, casts it to its field type and stores it on the target. It gives send_code, phone,
 * nocode and new_phone a debouncing listener that forwards to onViewClicked. unbind reverses all
 * of this, and it can run only once per binder.
 */
package quaralix.esaipay.com.app.ui.activity.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class BindingPhoneActivtiy_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which uses it to detect a second call.
     */
    public BindingPhoneActivtiy target;
    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    public View sendCodeView;
    public View phoneView;
    public View nocodeView;
    public View newPhoneView;

    public BindingPhoneActivtiy_ViewBinding(final BindingPhoneActivtiy target, View view) {
        this.target = target;

        // findRequiredView fails with an exception naming this field if the id is missing from the
        // layout.
        target.fake_status_bar = Utils.findRequiredView(view, R.id.fake_status_bar, "field 'fake_status_bar'");

        // castView also checks that the found view is an EditText before assigning it.
        target.bindPhone = Utils.castView(Utils.findRequiredView(view,R.id.bind_phone,"field 'bindPhone'"),R.id.bind_phone,"field 'bindPhone'",EditText.class);

        target.bindCode = Utils.castView(Utils.findRequiredView(view,R.id.bind_code,"field 'bindCode'"),R.id.bind_code,"field 'bindCode'",EditText.class);


        target.toolBar = Utils.castView(Utils.findRequiredView(view,R.id.tool_bar,"field 'toolBar'"),R.id.tool_bar,"field 'toolBar'",Toolbar.class);


        target.toolbarTitle = Utils.castView(Utils.findRequiredView(view,R.id.toolbar_title,"field 'toolbarTitle'"),R.id.toolbar_title,"field 'toolbarTitle'",TextView.class);

        // This view is both a field and a click source, so the same view is looked up once and
        // reused for both.
        this.sendCodeView = Utils.findRequiredView(view,R.id.send_code,"field 'sendCode' and method 'onViewClicked'");
        target.sendCode = Utils.castView(this.sendCodeView,R.id.send_code,"field 'sendCode'",ImageButton.class);
        // The debouncing listener filters rapid repeat clicks before calling doClick.
        sendCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        this.phoneView = Utils.findRequiredView(view,R.id.phone,"field 'phone' and method 'onViewClicked'");
        target.phone = Utils.castView(this.phoneView,R.id.phone,"field 'phone'",TextView.class);
        phoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        this.nocodeView = Utils.findRequiredView(view,R.id.nocode,"field 'nocode' and method 'onViewClicked'");
        this.target.nocode = Utils.castView(this.nocodeView,R.id.nocode,"field 'nocode'",TextView.class);
        nocodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // new_phone has no field on the target and is looked up only to attach the click listener.
        this.newPhoneView = Utils.findRequiredView(view,R.id.new_phone,"method 'onViewClicked'");
        newPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BindingPhoneActivtiy target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.fake_status_bar = null;
        target.bindPhone = null;
        target.bindCode = null;
        target.toolBar = null;
        target.toolbarTitle = null;
        target.sendCode = null;
        target.phone = null;
        target.nocode = null;

        // Detaching the listeners keeps the views from holding the activity after unbind.
        this.sendCodeView.setOnClickListener(null);
        this.sendCodeView = null;
        this.phoneView.setOnClickListener(null);
        this.phoneView = null;
        this.nocodeView.setOnClickListener(null);
        this.nocodeView = null;
        this.newPhoneView.setOnClickListener(null);
        this.newPhoneView = null;
    }
}
