/*
 * Binds the included toolbar layout, whose root is the Toolbar itself and whose one id-found view
 * is titleView. With no variables or observed fields, its passes only clear dirtyFlags; parent
 * bindings drive it through invalidateAll, hasPendingBindings and executePendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import quaralix.esaipay.com.app.R;

public class ToolbarBinding extends ToolbarBaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // titleView takes index 1 of two slots; the root Toolbar is index 0, and there are no
        // includes.
        sparseIntArray.put(R.id.titleView, 1);
    }

    public ToolbarBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, VIEWS_WITH_IDS));
    }

    // Receives the views found by mapBindings
    private ToolbarBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 0 observed local fields, matching onFieldChange, which returns false for every input.
        super(dataBindingComponent, view, 0, (Toolbar) bindings[0], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        // this.toolbar is bindings[0], the root, so this removes the root's layout tag.
        this.toolbar.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value only needs to be nonzero so hasPendingBindings reports work until the next
            // pass clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
