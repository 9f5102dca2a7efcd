package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.real_name.VerifyIdentityActivity;

/**
 * Binding base for the identity verification layout, with a name input, submit button, tip text
 * and included toolbar.
 */
public abstract class VerifyIdentityBinding extends ViewDataBinding {
    public final EditText edtCode; // the nameInput view, under the name the implementing binding uses

    public final EditText nameInput;
    public final ToolbarBinding toolbar;
    public final TextView submitButton;
    public final TextView tipView;
    public final TextView tvSendCode; // the submitButton view (the get-code button the countdown restyles), under the name the J3 observers use
    public VerifyIdentityActivity.VerifyIdentityPresenter mPresenter;

    public VerifyIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText nameInput, ToolbarBinding toolbar, TextView submitButton, TextView tipView) {
        super(_bindingComponent, _root, _localFieldCount);
        // the same views under the names the implementing binding uses
        this.edtCode = nameInput;
        this.nameInput = nameInput;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.tipView = tipView;
        this.tvSendCode = submitButton;
    }

    /**
     * Implementations store the presenter used by click handlers.
     */
    public abstract void setPresenter(VerifyIdentityActivity.VerifyIdentityPresenter presenter);
}
