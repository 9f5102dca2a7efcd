/*
 * Concrete binding for a work-card screen with an included toolbar. The constructor maps twelve
 * slots, hands most views to the base class and creates two PositionClickListener instances, which
 * executeBindings attaches on the first pass to the status layout and the status text. Tapping the
 * status text opens RealNameActivity only when its text matches a fixed string. Tapping the status
 * layout starts a storage permission request: SaveWorkCardCallback runs if it is granted,
 * ShareWorkCardCallback if it is denied. The nested toolbar binding is invalidated, rebound and
 * given the lifecycle owner together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.weex.R;

import java.util.Arrays;

import app.ui.listener.PositionClickListener;
import workcard.callbacks.ShareWorkCardCallback;
import workcard.callbacks.SaveWorkCardCallback;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.ui.activity.me.work_card.WorkCardActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

/**
 * 工牌
 */
public class WorkCardBinding extends BaseWorkCardBinding implements PositionClickListener.ClickCallback {

    /**
     * Slot 3 holds the included toolbar's binding.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Eight id-only views go to slots 4 through 11; one id comes from an imported library's R
     * class.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout basicInfoLayout;
    public final LinearLayout statusLayout;

    public final View.OnClickListener statusClickListener;
    public final View.OnClickListener contactClickListener;

    static {
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{3},
                new int[]{2131493247});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297087, 4);
        sViewsWithIds.put(2131298200, 5);
        sViewsWithIds.put(2131297338, 6);
        sViewsWithIds.put(2131297027, 7);
        sViewsWithIds.put(2131296753, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(2131298068, 10);
        sViewsWithIds.put(2131296812, 11);
    }

    /**
     * Bit 4 means attach listeners, bit 2 handler changed, bit 1 toolbar changed; the
     * constructor's invalidateAll replaces -1 with 4.
     */
    public long mDirtyFlags = -1;

    public WorkCardBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, including the toolbar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private WorkCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 8, 11, 7, 4, 6, 9, 10, 1 and 5 go to the base class in its parameter order;
        // slots 0 and 2 stay here.
        super(bindingComponent, root, 1, (ToolbarBaseBinding) bindings[3], (ImageView) bindings[8],
                (ImageView) bindings[11], (LinearLayout) bindings[7], (LinearLayout) bindings[4],
                (NestedScrollView) bindings[6], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[1], (TextView) bindings[5]);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.includedToolbar);

        basicInfoLayout = (LinearLayout) bindings[0];
        basicInfoLayout.setTag(null);

        statusLayout = (LinearLayout) bindings[2];
        statusLayout.setTag(null);

        // tvStatus comes from the base class; its tag is cleared like the layouts above.
        tvStatus.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Position 2 runs the permission flow and position 1 the status-text check, matching the
        // switch in onItemClick.
        statusClickListener = new PositionClickListener(this, 2);
        contactClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    //
    // 1: 未认证时跳转实名认证  2: 申请权限
    //
    @Override
    public final void onItemClick(int i, View view) {
        switch (i) {
            case 1:
                WorkCardActivity.ClickProxy presenter = this.handler;
                if ((presenter != null)) {
                    BaseDataBindingActivity activity = presenter.getActivity();
                    // The status text is read through the activity's own binding, cast to the base
                    // type, not through this object.
                    TextView statusView = ((BaseWorkCardBinding) activity.mViewBinding).tvStatus;
                    // Navigation happens only when StringUtils.equals returns true for this literal and the
                    // current text. Any other status makes the tap do nothing.
                    if (StringUtils.equals("\u53bb\u8ba4\u8bc1", statusView.getText().toString())) {
                        // The activity is passed explicitly, so the start uses the handler's
                        // activity as context.
                        ActivityUtils.startActivity(presenter.getActivity(), RealNameActivity.class);
                    }
                }
                break;
            case 2:
                WorkCardActivity.ClickProxy presenter2 = this.handler;
                if (((presenter2 != null))) {
                    // Builds a runtime permission request tied to the handler's activity.
                    com.yanzhenjie.permission.runtime.option.RuntimeOption option = com.yanzhenjie.permission.AndPermission.with(presenter2.getActivity()).runtime();
                    String[] group = com.yanzhenjie.permission.runtime.Permission.Group.STORAGE;
                    // The request receives a copy of the storage permission group array.
                    String[] permissions = Arrays.copyOf(group, group.length);
                    // Both outcomes get the handler: granted goes to SaveWorkCardCallback, denied
                    // to ShareWorkCardCallback, and start() launches the request.
                    option.permission(permissions).onGranted(new SaveWorkCardCallback(presenter2))
                            .onDenied(new ShareWorkCardCallback(presenter2)).start();
                }
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // With no local bits pending, the nested toolbar decides.
        return this.includedToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the other bits, since a full rebind covers them.
            this.mDirtyFlags = 4;
        }
        this.includedToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar, the one local field declared in the constructor.
                return onChangeToolbar((ToolbarBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarBaseBinding toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 1 and reports the change as handled.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock, so changes made during binding mark the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only bit 4 attaches listeners. A handler change (bit 2) needs no rebinding because
        // onItemClick reads the handler at tap time.
        if ((dirtyFlags & 4) != 0) {
            this.statusLayout.setOnClickListener(this.statusClickListener);
            this.tvStatus.setOnClickListener(this.contactClickListener);
        }

        // The toolbar's pending bindings run after this object's.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested toolbar the same lifecycle owner.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandler(WorkCardActivity.ClickProxy handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        // Property id 6, as used for the presenters in the other bindings.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

}
