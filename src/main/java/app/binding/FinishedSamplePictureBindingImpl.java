/*
 * Binds the finished-sample-picture screen: it maps a four-slot view array into the toolbar
 * binding, the web view, a root layout and a back button. The back button's click goes to
 * onItemClick, which finishes the presenter's activity. mDirtyFlags, guarded by
 * synchronized(this), collects change bits, and invalidateAll sets the rebind-all bit 0x4 that
 * makes executeBindings attach the single listener. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also pass through to the embedded toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.didi.chameleon.sdk.R;
import com.tencent.smtt.sdk.WebView;

import app.ui.listener.PositionClickListener;
import quaralix.esaipay.com.app.ui.activity.finished.FinishedSamplePictureActivity;

public class FinishedSamplePictureBindingImpl extends FinishedSamplePictureBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root layout, 1 is the back button, 2 is the included
        // toolbar, and 3 is the web view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{2}, new int[]{2131493247});
        sViewsWithIds = new SparseIntArray();
        // The web view is found by its id and stored in slot 3.
        sViewsWithIds.put(R.id.web_view, 3);
    }

    // views
    public final LinearLayout rootLayout;
    public final TextView backButton;
    // listeners
    public final View.OnClickListener mCallback50;

    public FinishedSamplePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FinishedSamplePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the toolbar binding local field 0, the only field
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[2]
            , (WebView) bindings[3]
            );
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (TextView) bindings[1];
        this.backButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback50 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment overwrites the all-ones initial value with just the rebind-all
                // bit.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding binding, int fieldId) {
        // Bit 0x1 only causes a rebind to be scheduled, because executeBindings tests nothing but
        // 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPresenter(FinishedSamplePictureActivity.ActionHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback50);
        }
        toolbar.executePendingBindings();
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int id, View view) {
        // Do not execute if listener is null.
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        FinishedSamplePictureActivity.ActionHandler presenter = mPresenter;

        // With no presenter set, a back click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.getActivity().finish();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): rebind all
    flag mapping end*/
}
