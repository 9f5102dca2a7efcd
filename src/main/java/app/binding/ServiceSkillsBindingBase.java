/*
 * Base binding for a skills layout that holds an included toolbar, two RecyclerViews, two texts
 * and a mutable click handler. Subclasses set the handler through setHandler.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity;

public abstract class ServiceSkillsBindingBase extends ViewDataBinding {
    public final TextView resetText;
    public final TextView saveText;
    /**
     * Null until setHandler runs; the subclass's click callbacks do nothing while it is null.
     */
    public ServiceSkillsActivity.ClickHandler handler;
    public final RecyclerView primaryRecycler;
    public final RecyclerView secondaryRecycler;
    public final ToolbarBinding includedToolbar;
    public final View windowTokenView; // a view of the screen (the secondary list) whose window token the screen uses to hide the keyboard

    public abstract void setHandler(ServiceSkillsActivity.ClickHandler clickHandler);

    /**
     * The save argument is stored as resetText and the clear argument as saveText, so callers must
     * pass the views in that order.
     */
    public ServiceSkillsBindingBase(Object bindingComponent, View root, int localFieldCount, ToolbarBinding includedAppbar, RecyclerView firstRecycler, RecyclerView secondaryRecycler, TextView save, TextView clear) {
        super(bindingComponent, root, localFieldCount);
        this.includedToolbar = includedAppbar;
        this.primaryRecycler = firstRecycler;
        this.secondaryRecycler = secondaryRecycler;
        this.resetText = save;
        this.saveText = clear;
        this.windowTokenView = secondaryRecycler;
    }
}
