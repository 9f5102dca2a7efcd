package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout that wraps the shared toolbar include around a content area, a title and an
 * action text.
 */
public abstract class ToolbarContentBinding extends ViewDataBinding {

    public final ToolbarBaseBinding toolbarBinding;
    public final TextView actionText;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final ToolbarBaseBinding includeToolbar; // the toolbarBinding include, under the name the system-maintenance screen uses
    public final TextView tvContent; // the titleText view, under the name the system-maintenance screen uses
    public final LinearLayout llTimeTip; // the contentLayout view (the time row), under the name the system-maintenance screen uses
    public final TextView tvTimeTip; // the actionText view, under the name the system-maintenance screen uses

    /**
     * Views arrive by position from the subclass. Keep this order in step with that super call.
     */
    public ToolbarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ToolbarBaseBinding toolbarBinding, LinearLayout contentLayout, TextView titleText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.actionText = actionText;
        this.includeToolbar = toolbarBinding;
        this.tvContent = titleText;
        this.llTimeTip = contentLayout;
        this.tvTimeTip = actionText;
    }
}
