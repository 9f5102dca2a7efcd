/*
 * Binds a service skills screen through three PositionClickListener instances with ids 1 to 3.
 * They route clicks on the search row, the resetText view and the saveText view to onItemClick,
 * which calls into ServiceSkillsActivity through handler. handler is read at click time, and
 * clicks do nothing while it is null. executeBindings attaches the listeners on a full
 * invalidation and always binds the included toolbar.
 */
package app.binding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.PositionClickListener;
import quaralix.esaipay.com.app.ui.activity.skill.SearchServiceSkillsActivity;
import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity;

public class ServiceSkillsBinding extends ServiceSkillsBindingBase implements PositionClickListener.ClickCallback {
    /**
     * Seven slots: the root in 0, the search layout in 1, two texts in 2 and 3, the included
     * toolbar in 4, and two RecyclerViews found by id in 5 and 6.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 means the toolbar changed, 2 the handler was set, and 4 a full invalidation.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final LinearLayout searchLayout;
    public final View.OnClickListener saveListener;
    public final View.OnClickListener resetListener;
    public final View.OnClickListener searchListener;

    static {
        INCLUDES.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{4}, new int[]{2131493247});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297498, 5);
        sparseIntArray.put(2131297507, 6);
    }

    public ServiceSkillsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, viewsWithIds));
    }

    private ServiceSkillsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes resetText and slot 2 becomes saveText through the base constructor's save
        // and clear parameters.
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.includedToolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchLayout = (LinearLayout) bindings[1];
        this.searchLayout.setTag(null);
        this.resetText.setTag(null);
        this.saveText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listener ids are save 2, reset 3 and search 1; onItemClick switches on these.
        this.saveListener = new PositionClickListener(this, 2);
        this.resetListener = new PositionClickListener(this, 3);
        this.searchListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1:
                // Id 1, the search layout, opens SearchServiceSkillsActivity for a result with
                // request code 202, which comes back to the activity's onActivityResult under that
                // code.
                ServiceSkillsActivity.ClickHandler clickHandler = this.handler;
                if (clickHandler != null) {
                    ServiceSkillsActivity activity = clickHandler.activity;
                    Intent intent = new Intent(activity, SearchServiceSkillsActivity.class);
                    activity.startActivityForResult(intent, 202);
                    return;
                }
                return;
            case 2:
                // Id 2, attached to saveText, calls backToMainAct on the activity.
                ServiceSkillsActivity.ClickHandler clickHandler2 = this.handler;
                if (clickHandler2 != null) {
                    ServiceSkillsActivity.backToMainAct(clickHandler2.activity);
                    return;
                }
                return;
            case 3:
                // Id 3, attached to resetText, calls saveSkills with false as its second argument.
                ServiceSkillsActivity.ClickHandler clickHandler3 = this.handler;
                if (clickHandler3 != null) {
                    ServiceSkillsActivity.saveSkills(clickHandler3.activity, false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached once per full invalidation. setHandler does not reattach them,
        // because clicks read handler directly.
        if ((dirtyFlags & 4) != 0) {
            this.searchLayout.setOnClickListener(this.searchListener);
            this.resetText.setOnClickListener(this.resetListener);
            this.saveText.setOnClickListener(this.saveListener);
        }
        // Runs on each pass so the toolbar binds together with this layout.
        this.includedToolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the toolbar has any, even if this binding is clean.
        return this.includedToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // The toolbar is invalidated too, so both rebind fully.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
    }

    private boolean onChangeIncludedToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        // Only a whole-object toolbar change (fieldId 0) sets bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandler(ServiceSkillsActivity.ClickHandler handler) {
        // Only sets the field and bit 2; the listeners pick up the new handler on the next click.
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
