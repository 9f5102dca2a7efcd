/*
 * Declares the change-worker-audit screen binding: a toolbar include, a content layout, and three
 * texts for name, id and status, plus the ClickHandler variable that subclasses set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.change_worker.ChangeWorkerAuditActivity;

public abstract class ChangeWorkerAuditBinding extends ViewDataBinding {

    public final ToolbarBinding toolbarBinding;
    public final LinearLayout contentLayout;
    public final TextView nameText;
    public final TextView idText;
    public final TextView statusText;

    public ChangeWorkerAuditActivity.ClickHandler presenter;
    /**
     * The implementing binding stores the handler here; presenter is a separate field that
     * setPresenter implementations fill.
     */
    public ChangeWorkerAuditActivity.ClickHandler handler; // the name the implementing binding stores and reads the handler under
    public abstract void setPresenter(ChangeWorkerAuditActivity.ClickHandler presenter);

    /**
     * The toolbarContainer argument is taken in but not stored in any field.
     */
    public ChangeWorkerAuditBinding(Object component, View root, int varNum,
                                    ToolbarBinding toolbarBinding, LinearLayout contentLayout, LinearLayout toolbarContainer,
                                    TextView nameText, TextView idText, TextView statusText) {
        super(component, root, varNum);
        this.toolbarBinding = toolbarBinding;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.idText = idText;
        this.statusText = statusText;
    }
}
