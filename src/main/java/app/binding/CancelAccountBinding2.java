/*
 * Concrete binding for the first cancel-account step. The constructor maps the inflated view tree
 * into an index array, pulls out the toolbar, icon and text views, and creates three
 * PositionClickListener instances tagged 3, 1 and 2. executeBindings attaches those listeners on
 * the first pass. Each tap comes back through onItemClick, which reads the current presenter and
 * either toggles the agreement, opens the agreement page or moves to the next step. A dirty-flag
 * bitmask, guarded by synchronized blocks, records pending work, and the nested toolbar binding is
 * invalidated and rebound together with this one.
 */
package app.binding;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.listener.PositionClickListener;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount1Activity;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount2Activity;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.agreement.AgreenMentActivity;

/**
 * 注销账号1 binding
 */
public class CancelAccountBinding2 extends CancelAccountBaseBinding implements PositionClickListener.ClickCallback {

    /**
     * Tells mapBindings that slot 4 holds an included toolbar layout, so the bindings array gets
     * that layout's binding object there rather than a plain view.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots for views that have ids but no expressions; the single entry
     * here puts the title text in slot 5.
     */
    public static final SparseIntArray sViewsWithIds;

    public final TextView protocolText;

    public final LinearLayout agreeLayout;

    public final TextView logoutText;

    /**
     * Each listener wraps this object with a fixed position, so a tap reaches onItemClick with 3,
     * 1 or 2 respectively.
     */
    public final View.OnClickListener confirmListener;
    public final View.OnClickListener toggleListener;
    public final View.OnClickListener protocolListener;

    static {
        // Sized 6 to match the slot count passed to mapBindings.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{4},
                new int[]{2131493247});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297704, 5);
    }

    /**
     * Bit 4 means the listeners must be attached, bit 2 that the presenter changed and bit 1 that
     * the toolbar changed. The starting -1 is replaced by 4 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1;

    public CancelAccountBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an Object array of length 6, which the
        // private constructor indexes into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CancelAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot use: 4 toolbar binding, 1 agreement icon, 5 title; slots 0, 2 and 3 are kept in
        // this class.
        super(bindingComponent, root, 1, (ToolbarBaseBinding) bindings[4], (ImageView) bindings[1],
                (TextView) bindings[5]);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarBinding);

        // Clears the layout tag data binding uses while inflating, once the view has been picked
        // up.
        agreeIcon.setTag(null);

        agreeLayout = (LinearLayout) bindings[0];
        agreeLayout.setTag(null);

        protocolText = (TextView) bindings[2];
        protocolText.setTag(null);

        logoutText = (TextView) bindings[3];
        logoutText.setTag(null);

        // Lets DataBindingUtil.getBinding on the root find this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        confirmListener = new PositionClickListener(this, 3);
        toggleListener = new PositionClickListener(this, 1);
        protocolListener = new PositionClickListener(this, 2);
        // Sets bit 4 and requests a rebind, so the first executeBindings attaches the click
        // listeners.
        invalidateAll();
    }

    //
    // 1: 勾选/取消同意  2: 查看注销协议  3: 下一步注销
    //
    @Override
    public final void onItemClick(int i, View view) {
        // Every branch returns silently when no presenter has been set.
        switch (i) {
            case 1:
                CancelAccount1Activity.ActionProxy presenter = this.presenter;
                if ((presenter != null)) {
                    CancelAccount1Activity activity = presenter.activity;
                    // XOR with true flips the activity's agreed flag and keeps the new value. A
                    // first tap turns false into true and the icon gets the first resource id; a
                    // second tap sets the flag back to false and the icon to the second id. The
                    // icon is reached through the activity's own binding, cast to the base type.
                    boolean agreed = activity.agreed ^= true;
                    ((CancelAccountBaseBinding) activity.mViewBinding).agreeIcon
                            .setImageResource(agreed ? 2131624074 : 2131624069);
                }
                break;
            case 2:
                CancelAccount1Activity.ActionProxy presenter2 = this.presenter;
                if ((presenter2 != null)) {
                    Activity host = presenter2.activity;
                    Intent agreementIntent = new Intent(host, AgreenMentActivity.class);
                    // Puts a title string into the intent under a string key for
                    // AgreenMentActivity.
                    agreementIntent.putExtra("\u6807\u9898", "\u7528\u6237\u6ce8\u9500\u534f\u8bae");
                    host.startActivity(agreementIntent);
                }
                break;
            case 3:
                CancelAccount1Activity.ActionProxy presenter3 = this.presenter;
                if ((presenter3 != null)) {
                    // Moves on only while the toggle in case 1 has left agreed true; otherwise a
                    // toast is shown and the screen stays.
                    if (presenter3.activity.agreed) {
                        Intent cancelIntent = new Intent(presenter3.activity, CancelAccount2Activity.class);
                        // Forwards the phone number held by the activity under the key
                        // string_phone.
                        cancelIntent.putExtra("string_phone", presenter3.activity.phone);
                        presenter3.activity.startActivity(cancelIntent);
                    } else {
                        OrderHelper.showToastApp("\u8bf7\u52fe\u9009\u540c\u610f\u201c\u7528\u6237\u6ce8\u9500\u534f\u8bae\u201d");
                    }
                }
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending local bit answers true at once; otherwise the nested toolbar decides.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: presenter and toolbar bits are dropped because a full rebind
            // covers them.
            this.mDirtyFlags = 4;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar binding, the only local field given by the count of
                // 1 in the constructor.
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
            // Copied and zeroed under the lock, so changes that arrive during binding set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Listeners are attached only under bit 4, which invalidateAll sets. A presenter change
        // (bit 2) needs no rebinding because onItemClick reads the presenter at tap time.
        if ((dirtyFlags & 4) != 0) {
            this.agreeIcon.setOnClickListener(this.toggleListener);
            this.protocolText.setOnClickListener(this.protocolListener);
            this.logoutText.setOnClickListener(this.confirmListener);
        }

        // The toolbar's pending bindings run after this object's.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested toolbar uses the same lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPresenter(CancelAccount1Activity.ActionProxy presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        // Property id 6 is the presenter's id, the same one the other bindings in this package
        // notify.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

}
