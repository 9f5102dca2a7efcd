package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.phone.ModifyContactPhoneActivity;

/**
 * Subclasses must pass views in exact parameter order. The two EditTexts and the three TextViews
 * share types, so a swapped pair still compiles but binds the wrong views.
 */
public abstract class ModifyContactPhoneBinding extends ViewDataBinding {
    public final EditText etPhone; // the codeEdit view, under the name the implementing binding uses
    public final EditText etCode; // the phoneEdit view, under the name the implementing binding uses
    public final TextView tvGetCode; // the currentPhoneText view, under the name the implementing binding uses
    public final TextView tvPhoneTip; // the sendCodeText view, under the name the implementing binding uses
    public final LinearLayout llNotReceive; // the rootLayout view, under the name the contact-phone observers use

    public final EditText phoneEdit;
    public final EditText codeEdit;
    public final TextView currentPhoneText;
    public final TextView sendCodeText;
    public final TextView submitText;
    public final LinearLayout rootLayout;
    public final RelativeLayout sendCodeLayout;

    public ModifyContactPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText phoneEdit, EditText codeEdit, ToolbarBaseBinding toolbar, LinearLayout rootLayout, RelativeLayout sendCodeLayout, TextView currentPhoneText, TextView sendCodeText, TextView submitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // the same views under the names the implementing binding uses
        this.etPhone = codeEdit;
        this.etCode = phoneEdit;
        this.tvGetCode = currentPhoneText;
        this.tvPhoneTip = sendCodeText;
        this.llNotReceive = rootLayout;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.sendCodeLayout = sendCodeLayout;
        this.currentPhoneText = currentPhoneText;
        this.sendCodeText = sendCodeText;
        this.submitText = submitText;
    }

    /**
     * Null until setHandler assigns it.
     */
    public quaralix.esaipay.com.app.ui.activity.phone.ModifyContactPhoneActivity.ClickProxy handler;

    public final ToolbarBaseBinding toolbar;

    public abstract void setHandler(ModifyContactPhoneActivity.ClickProxy handler);
}
