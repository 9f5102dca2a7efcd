/*
 * Binds the account-cancellation layout: a root LinearLayout, a TextView, the LinearLayout guide1
 * and an included toolbar. The two clickable views report to onItemClick through
 * PositionClickListener ids 1 and 2. With a non-null handler, either id opens CustomerActivity
 * through ActivityUtils. mDirtyFlags is guarded by synchronizing on this: bit 1 records toolbar
 * changes, bit 2 a new handler and bit 4 a full refresh. Only bit 4 attaches the listeners.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import java.util.Objects;

import app.ui.listener.PositionClickListener;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.ui.activity.account.CancelAccountActivity.ActionProxy;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

public class CancelAccountBindingImpl extends CancelAccountBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final LinearLayout guide1;
    public final LinearLayout layoutMain;
    public final View.OnClickListener mCancelClickListener;
    public final View.OnClickListener mLogoutClickListener;
    public long mDirtyFlags;
    public final TextView textView;

    static {
        // Root slot 0 includes the toolbar at index 3 of the 4 mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{3}, new int[]{R.layout.include_binding_toolbar});
    }

    public CancelAccountBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // The 4 entries are 0 for the root, 1 for textView, 2 for guide1 and 3 for the toolbar
        // binding.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, null));
    }

    private CancelAccountBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // One local field, index 0, which is the toolbar watched by onFieldChange.
        super(dataBindingComponent, view, 1, (ToolbarBinding) objArr[3]);
        this.mDirtyFlags = -1;
        setContainedBinding(this.includeToolbar);
        this.layoutMain = (LinearLayout) objArr[0];
        this.layoutMain.setTag(null);
        this.textView = (TextView) objArr[1];
        this.textView.setTag(null);
        this.guide1 = (LinearLayout) objArr[2];
        this.guide1.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 and 2 are the sourceId values onItemClick branches on: textView gets 1 and guide1
        // gets 2.
        this.mCancelClickListener = new PositionClickListener(this, 1);
        this.mLogoutClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while the included toolbar is still dirty.
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's LiveData observers follow the same lifecycle.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Any id other than 1 or 2 falls through with no action.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ActionProxy logoutActivityProxy = this.mActivity;
                // mActivity is read at tap time, and a null handler makes the tap a no-op.
                if ((logoutActivityProxy == null ? 0 : 1) != 0) {
                    // This cannot throw, because the enclosing check already excluded null.
                    Objects.requireNonNull(logoutActivityProxy);
                    ActivityUtils.startActivity(CustomerActivity.class);
                }
            }
        } else {
            ActionProxy cancelActivityProxy = this.mActivity;
            if ((cancelActivityProxy == null ? 0 : 1) != 0) {
                Objects.requireNonNull(cancelActivityProxy);
                ActivityUtils.startActivity(CustomerActivity.class);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 4 comes only from invalidateAll, so both listeners are attached on the first pass
        // and after each full refresh. A new handler alone does not re-run this.
        if ((dirtyFlags & 4) != 0) {
            this.textView.setOnClickListener(this.mCancelClickListener);
            this.guide1.setOnClickListener(this.mLogoutClickListener);
        }
        // The toolbar's bindings run on every pass, whatever bits were set.
        executeBindingsOn(this.includeToolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The toolbar is invalidated too, so a full refresh also covers the included layout.
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setHandler(ActionProxy cancelActivityProxy) {
        this.mActivity = cancelActivityProxy;
        synchronized (this) {
            // Records the handler change as bit 2. Taps still see the new handler at once, because
            // onItemClick reads the field directly.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
        if (fieldId == 0) {
            synchronized (this) {
                // Only toolbar field id 0 sets bit 1. Other field ids return false, so no rebind
                // is scheduled.
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }
}
