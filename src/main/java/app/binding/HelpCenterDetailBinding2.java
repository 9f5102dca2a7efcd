/*
 * Binds the help-centre detail screen: a root layout, a back layout, an included toolbar binding
 * and a web view. A click on the back layout opens CustomerActivity once a handler has been set.
 * setVariable or setHandler supplies the handler. Dirty bits in mDirtyFlags, guarded by
 * synchronizing on this, record what must be rebound: bit 1 for a toolbar change, bit 2 for a new
 * handler, bit 4 for a full invalidation. executeBindings consumes and clears these bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.didi.chameleon.sdk.R;
import com.tencent.smtt.sdk.WebView;

import java.util.Objects;

import app.ui.listener.PositionClickListener;
import quaralix.esaipay.com.app.ui.activity.help.HelpCenterDetailActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

public class HelpCenterDetailBinding2 extends HelpCenterDetailBinding implements PositionClickListener.ClickCallback {

    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final LinearLayout backLayout;
    public final View.OnClickListener backClickListener;


    static {
        // There are four view slots; slot 0 includes the toolbar layout, and its binding is placed
        // at index 2 of the mapped array.
        INCLUDES = new IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[] {"include_binding_toolbar"}, new int[] {2}, new int[] {2131493247});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The web view is found by id and stored at index 3 of the mapped array.
        VIEWS_WITH_IDS.put(R.id.web_view, 3);

    }

    public HelpCenterDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    // Views are mapped once and passed on, so the included toolbar binding is created only once.
    private HelpCenterDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bs) {
        super(bindingComponent, root, 1, (ToolbarBaseBinding) bs[2], (WebView) bs[3]);

        // setContainedBinding registers the toolbar as a child binding of this one.
        setContainedBinding(toolbarBinding);

        mboundView0 = (LinearLayout) bs[0];
        mboundView0.setTag(null);

        backLayout = (LinearLayout) bs[1];
        backLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Click position 1 is routed to onItemClick, which ignores the position.
        backClickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        if (toolbarBinding.hasPendingBindings()) return true;
        return false;
    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites the flags rather than ORing into them, so earlier bits
            // are dropped and only bit 4, the one executeBindings acts on, remains.
            mDirtyFlags = 4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setHandler((HelpCenterDetailActivity.HelpCenterDetailHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the toolbar binding, is observed; a field-0 change on it sets bit 1
        // and reports a change.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBaseBinding toolbar = (ToolbarBaseBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandler(HelpCenterDetailActivity.HelpCenterDetailHandler handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }


    @Override
    public void onItemClick(int position, View v) {

        // The handler is only tested for null; none of its members are used before
        // CustomerActivity is started.
        boolean handlerJavaLangObjectNull = (handler) != null;
        if (handlerJavaLangObjectNull) {
            Objects.requireNonNull(handler);
            ActivityUtils.startActivity(CustomerActivity.class);
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener is attached only on a full invalidation, such as the one in the
        // constructor. A handler change (bit 2) needs no rebinding because nothing here reads the
        // handler until a click.
        if ((dirtyFlags & 4) != 0) {
            backLayout.setOnClickListener(backClickListener);
        }
        // The toolbar's pending bindings run on every pass, whatever the flags are.
        executeBindingsOn(toolbarBinding);
    }

    
}
