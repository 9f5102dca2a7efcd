/*
 * Declares the abstract data binding for the bank-card binding screen. It holds the screen's
 * inflated views as public final fields, plus a handler that a concrete subclass supplies through
 * setHandler. The constructor passes the binding component, root view and local field count to
 * ViewDataBinding, then stores each view. amountEdit and nameEdit are also stored under the names
 * cardNumberEdit and mobileEdit.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardActivity;
import quaralix.esaipay.com.app.view.edit_text.AutoBoldEditText;

public abstract class BindingBankCardBinding extends ViewDataBinding {
    public final AutoBoldEditText cardNumberEdit; // the amountEdit view, under the name the implementing binding uses
    public final AutoBoldEditText mobileEdit; // the nameEdit view, under the name the implementing binding uses
	/**
	 * Unlike the views, this field is not final. It stays null until setHandler stores a value, so
	 * any code that reads it must allow for null.
	 */
	public BindingBankCardActivity.BindingBankCardHandler handler;

	public final AutoBoldEditText amountEdit;

	public final AutoBoldEditText nameEdit;

	public final ToolbarBaseBinding toolbarBinding;
	public final ImageView clearIcon;
	public final LinearLayout actionLayout;

	public final AutoBoldEditText cardEdit;
	public final TextView hintText;
	public final TextView tipText;

	public final TextView errorText;

	public BindingBankCardBinding( Object _bindingComponent, View _root, int _localFieldCount, AutoBoldEditText amountEdit,
	                               AutoBoldEditText nameEdit, ToolbarBaseBinding toolbarBinding, ImageView clearIcon,
	                               LinearLayout actionLayout, AutoBoldEditText cardEdit, TextView hintText,
	                               TextView tipText, TextView errorText) {
		super( _bindingComponent, _root, _localFieldCount );
		// the same views under the names the implementing binding uses
		this.cardNumberEdit = amountEdit;
		this.mobileEdit = nameEdit;
		this.amountEdit = amountEdit;
		this.nameEdit = nameEdit;
		this.toolbarBinding = toolbarBinding;

		this.clearIcon = clearIcon;
		this.actionLayout = actionLayout;
		// cardEdit arrives as its own parameter, so it is a different view from the one behind
		// cardNumberEdit despite the similar name.
		this.cardEdit = cardEdit;
		this.hintText = hintText;
		this.tipText = tipText;
		this.errorText = errorText;
	}

	public abstract void setHandler( BindingBankCardActivity.BindingBankCardHandler handler );
}
