/*
 * Data binding for the help-search screen: it maps the inflated views, embeds the toolbar binding,
 * and wires two views to onItemClick through PositionClickListener. Source 1 empties searchEdit
 * through the activity's own binding, and source 2 starts CustomerActivity. The constructor ends
 * with invalidateAll, so the listeners are attached on the first executeBindings. Each tap reads
 * the handler field at that moment, so it does nothing until setHandler has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.didi.chameleon.weex.R;


import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.ui.activity.help.HelpSearchActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

import app.ui.listener.PositionClickListener;

public class HelpSearchBindingImpl extends BaseHelpSearchBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // bit 0: toolbar changed, bit 1: handler changed, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final RelativeLayout searchBar;
    public final TextView cancelText;
    public final View.OnClickListener customerClickListener;
    public final View.OnClickListener clearTextClickListener;

    static {
        // Nine slots: 0 to 2 hold the tagged views, 3 the toolbar, and 4 to 8 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                9
        );
        sIncludes.setIncludes(
                0,
                new java.lang.String[] { "include_binding_toolbar" },
                new int[] { 3 },
                new int[] { R.layout.include_binding_toolbar }
        );
        // Maps layout view ids to slots 4 to 8 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_button, 4);
        sViewsWithIds.put(R.id.search_bar, 5);
        sViewsWithIds.put(R.id.empty_layout, 6);
        sViewsWithIds.put(R.id.list_layout, 7);
        sViewsWithIds.put(R.id.result_list, 8);
    }

    public HelpSearchBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings returns a 9-element array indexed by the slots declared in the static
        // tables.
        this(component, root, ViewDataBinding.mapBindings(
                component,
                root,
                9,
                sIncludes,
                sViewsWithIds
        ));
    }

    private HelpSearchBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // localFieldCount is 1 because only the toolbar, local field 0, is observed. Each cast
        // must match what the layout puts in that slot, or inflation throws ClassCastException.
        super(
                component,
                root,
                1,
                (EditText) bindings[4],
                (ToolbarBaseBinding) bindings[3],
                (ImageView) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (RecyclerView) bindings[8]
        );

        // Links the included toolbar binding to this one as its container.
        final ViewDataBinding includedToolbar = (ViewDataBinding) this.includedToolbar;
        if (includedToolbar != null) {
            setContainedBinding(this.includedToolbar);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // searchBar and cancelText are kept only in this subclass, because the base constructor
        // takes no parameter for them.
        this.searchBar = (RelativeLayout) bindings[1];
        this.searchBar.setTag(null);
        this.cancelText = (TextView) bindings[2];
        this.cancelText.setTag(null);
        // Storing this binding on the root under the dataBinding id lets
        // DataBindingUtil.getBinding(root) return it.
        root.setTag(
                androidx.databinding.library.R.id.dataBinding,
                this
        );
        // Source id 2 starts CustomerActivity and source id 1 clears the search text; the id, not
        // the field name, selects the branch.
        this.customerClickListener = new PositionClickListener(
                this,
                2
        );
        this.clearTextClickListener = new PositionClickListener(
                this,
                1
        );
        // Must follow every field assignment, because invalidateAll calls
        // includedToolbar.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 4 alone, the only value executeBindings tests.
            this.mDirtyFlags = 4;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work also counts, since each pass forwards to it.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only the toolbar is observed; any other local id returns false.
                return onChangeIncludedToolbar((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(ToolbarBaseBinding includedToolbar, int fieldId) {
        // Sets bit 0 and asks for a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a bit set during binding for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only on the full-rebind pass. They call back into this object, so
        // handler changes need no reattachment.
        if ((dirtyFlags & 4) != 0) {
            this.searchBar.setOnClickListener(clearTextClickListener);
            this.cancelText.setOnClickListener(customerClickListener);
        }
        // Forwarded on every pass, whatever the flags.
        this.includedToolbar.executePendingBindings();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Both branches need a non-null handler, and any other source id does nothing.
        switch (sourceId) {
            case 1: {
                HelpSearchActivity.HelpSearchHandler handler = this.handler;
                if (handler != null) {
                    // Clears the text through the activity's mViewBinding rather than this
                    // binding. That binding must be a BaseHelpSearchBinding, or the cast throws
                    // ClassCastException.
                    BaseDataBindingActivity activity = handler.activity;
                    ((BaseHelpSearchBinding) activity.mViewBinding).searchEdit.setText("");
                }
                break;
            }
            case 2: {
                HelpSearchActivity.HelpSearchHandler handler = this.handler;
                if (handler != null) {
                    // The handler only gates the call and is not passed to the started activity.
                    ActivityUtils.startActivity(CustomerActivity.class);
                }
                break;
            }
        }
    }

    @Override
    public void setHandler(HelpSearchActivity.HelpSearchHandler handler) {
        // Written before the flags. Taps read the field directly, so the new handler applies to
        // the next tap.
        this.handler = handler;
        synchronized(this) {
            // Bit 1 is not tested by executeBindings, so the rebind requested below only repeats
            // the toolbar pass.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
