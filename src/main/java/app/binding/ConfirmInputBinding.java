/*
 * Abstract binding that exposes the input field and hint view of a confirm-input layout, with no
 * bindable variables.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmInputBinding extends ViewDataBinding {

    public final EditText inputField;
    public final TextView hintView;

    public ConfirmInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputField, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.hintView = hintView;
    }
}
