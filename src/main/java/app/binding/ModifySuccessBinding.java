package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.real_name.ModifySuccessActivity;

/**
 * Base binding for the modify-success screen. It holds the toolbar and the title, name and message
 * text. setPresenter for the ClickProxy is left to subclasses.
 */
public abstract class ModifySuccessBinding extends ViewDataBinding {
    public final ToolbarBinding includeToolbar; // the toolbarBinding view, under the name ModifySuccessActivity uses

    public final ToolbarBinding toolbarBinding;
    public final TextView titleText;
    public final TextView nameText;
    public final TextView messageText;
    public final TextView tvResult; // the titleText view, under the name the J3 observers use
    public final TextView tvDetail; // the messageText view, under the name the J3 observers use
    public final TextView tvIdNumber; // the nameText view, under the name the J3 observers use

    public ModifySuccessActivity.ClickProxy presenter;
    public ModifySuccessActivity.ClickProxy mHandler; // the name the implementing binding stores and reads the handler under
    public abstract void setPresenter(ModifySuccessActivity.ClickProxy presenter);

    public ModifySuccessBinding(Object component, View root, int varNum,
                                ToolbarBinding toolbarBinding, TextView titleText,
                                TextView nameText, TextView messageText) {
        super(component, root, varNum);
        // the same views under the names ModifySuccessActivity uses
        this.includeToolbar = toolbarBinding;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        this.nameText = nameText;
        this.messageText = messageText;
        this.tvResult = titleText;
        this.tvDetail = messageText;
        this.tvIdNumber = nameText;
    }
}
