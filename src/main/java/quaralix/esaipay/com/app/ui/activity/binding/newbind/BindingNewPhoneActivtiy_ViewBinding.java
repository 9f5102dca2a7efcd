/*
 * Connects BindingNewPhoneActivtiy's annotated fields to the views of its inflated layout, and
 * later releases them. The constructor looks up each id under source and stores the cast view in
 * the target's public field. unbind clears those fields and the stored target, so it can succeed
 * only once per binding object.
 */
package quaralix.esaipay.com.app.ui.activity.binding.newbind;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class BindingNewPhoneActivtiy_ViewBinding implements Unbinder {
    public BindingNewPhoneActivtiy target;

    /**
     * Utils.findRequiredView throws if an id is missing under source, and castView throws if the
     * view is not of the requested class. A layout change that drops or retypes one of these views
     * therefore fails here, at bind time, instead of later as a null field. The quoted text names
     * the field in that error.
     */
    public BindingNewPhoneActivtiy_ViewBinding(BindingNewPhoneActivtiy target, View source) {
        this.target = target;

        target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
        target.bindPhone = Utils.castView(Utils.findRequiredView(source, R.id.bind_phone, "field 'bindPhone'"), R.id.bind_phone, "field 'bindPhone'", EditText.class);
        target.bindCode = Utils.castView(Utils.findRequiredView(source, R.id.bind_code, "field 'bindCode'"), R.id.bind_code, "field 'bindCode'", EditText.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.sendCode = Utils.castView(Utils.findRequiredView(source, R.id.send_code, "field 'sendCode'"), R.id.send_code, "field 'sendCode'", ImageButton.class);
        target.bind = Utils.castView(Utils.findRequiredView(source, R.id.bind, "field 'bind'"), R.id.bind, "field 'bind'", RelativeLayout.class);
        target.phone = Utils.castView(Utils.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'", TextView.class);
        target.nocode = Utils.castView(Utils.findRequiredView(source, R.id.nocode, "field 'nocode'"), R.id.nocode, "field 'nocode'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled before anything else. A second
        // unbind call then hits the null check and throws instead of running again.
        BindingNewPhoneActivtiy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field removes the activity's references to the views of its layout
        // once the binding is released.
        target.fake_status_bar = null;
        target.bindPhone = null;
        target.bindCode = null;
        target.toolBar = null;
        target.toolbarTitle = null;
        target.sendCode = null;
        target.bind = null;
        target.phone = null;
        target.nocode = null;
    }
}
