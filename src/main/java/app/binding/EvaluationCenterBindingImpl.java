/*
 * Connects the evaluation screen layout to EvaluationCenterBinding. mapBindings fills a 40-slot
 * array from the inflated root, the constructor casts views out of it, and the first full rebind
 * attaches nine click listeners. Each listener carries a position number, and onItemClick turns
 * that position into a tab code passed to the current handler. mDirtyFlags is guarded by this
 * instance's lock and records pending work: 0x4 means everything, 0x2 a new handler, and 0x1 a
 * change reported by the included toolbar. The toolbar binding is invalidated, rebound and given
 * the lifecycle owner together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Objects;

/**
 * Implementing ClickCallback lets the PositionClickListeners built with this binding route their
 * clicks back to onItemClick.
 */
public class EvaluationCenterBindingImpl extends EvaluationCenterBinding implements app.ui.listener.PositionClickListener.ClickCallback {

    /**
     * The include in slot 0 is placed into slot 10, and the constructor casts that slot to the
     * toolbar binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 40 must match the slot count passed to mapBindings, because the highest slot
        // used is 39.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{10}, new int[]{quaralix.esaipay.com.app.R.layout.include_binding_toolbar});
        // Each entry puts the view with that resource id into the given slot. The constructor
        // reads slots by these numbers, so a changed slot needs the matching cast changed too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297409, 11);
        sViewsWithIds.put(2131297338, 12);
        sViewsWithIds.put(2131298123, 13);
        sViewsWithIds.put(2131298220, 14);
        sViewsWithIds.put(2131298022, 15);
        sViewsWithIds.put(2131298359, 16);
        sViewsWithIds.put(2131298224, 17);
        sViewsWithIds.put(2131298027, 18);
        sViewsWithIds.put(2131298363, 19);
        sViewsWithIds.put(2131298226, 20);
        sViewsWithIds.put(2131298029, 21);
        sViewsWithIds.put(2131298365, 22);
        sViewsWithIds.put(2131298222, 23);
        sViewsWithIds.put(2131298025, 24);
        sViewsWithIds.put(2131298361, 25);
        sViewsWithIds.put(2131297515, 26);
        sViewsWithIds.put(2131297490, 27);
        sViewsWithIds.put(2131298221, 28);
        sViewsWithIds.put(2131298023, 29);
        sViewsWithIds.put(2131298360, 30);
        sViewsWithIds.put(2131298225, 31);
        sViewsWithIds.put(2131298028, 32);
        sViewsWithIds.put(2131298364, 33);
        sViewsWithIds.put(2131298227, 34);
        sViewsWithIds.put(2131298030, 35);
        sViewsWithIds.put(2131298366, 36);
        sViewsWithIds.put(2131298223, 37);
        sViewsWithIds.put(2131298026, 38);
        sViewsWithIds.put(2131298362, 39);
    }

    /**
     * These are slots 0 to 9, except slot 5, which becomes rootLayout in the base class.
     */
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView2;
    public final LinearLayout mboundView3;
    public final LinearLayout mboundView4;
    public final LinearLayout mboundView6;
    public final LinearLayout mboundView7;
    public final LinearLayout mboundView8;
    public final LinearLayout mboundView9;
    /**
     * There is one listener per clickable row. The fields are declared out of order, but each
     * keeps the number it is created with.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback8;
    /**
     * The constructor's invalidateAll call replaces this starting value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public EvaluationCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private EvaluationCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument follows the base constructor's parameter order, for example bindings[5]
        // becomes rootLayout, bindings[12] scrollView and bindings[11] refreshLayout.
        super(bindingComponent, root, 1, (ToolbarBaseBinding) bindings[10], (LinearLayout) bindings[5], (NestedScrollView) bindings[12], (SmartRefreshLayout) bindings[11], (RecyclerView) bindings[27], (RecyclerView) bindings[26], (TextView) bindings[15], (TextView) bindings[29], (TextView) bindings[24], (TextView) bindings[38], (TextView) bindings[18], (TextView) bindings[32], (TextView) bindings[21], (TextView) bindings[35], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[28], (TextView) bindings[23], (TextView) bindings[37], (TextView) bindings[17], (TextView) bindings[31], (TextView) bindings[20], (TextView) bindings[34], (View) bindings[16], (View) bindings[30], (View) bindings[25], (View) bindings[39], (View) bindings[19], (View) bindings[33], (View) bindings[22], (View) bindings[36]);
        // The toolbar must be linked as contained before invalidateAll runs, because that call
        // reaches into the toolbar binding.
        setContainedBinding(this.toolbarBinding);
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The positions are 1 to 9, and they are the case values onItemClick switches on.
        this.mCallback4 = new app.ui.listener.PositionClickListener(this, 4);
        this.mCallback2 = new app.ui.listener.PositionClickListener(this, 2);
        this.mCallback5 = new app.ui.listener.PositionClickListener(this, 5);
        this.mCallback6 = new app.ui.listener.PositionClickListener(this, 6);
        this.mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        this.mCallback7 = new app.ui.listener.PositionClickListener(this, 7);
        this.mCallback3 = new app.ui.listener.PositionClickListener(this, 3);
        this.mCallback9 = new app.ui.listener.PositionClickListener(this, 9);
        this.mCallback8 = new app.ui.listener.PositionClickListener(this, 8);
        // Sets 0x4 and requests a rebind, so the listeners are attached during the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are read and reset under the lock. Bits set while binding runs then trigger
        // another pass and are not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // rootLayout gets position 5, mboundView1 to 4 get positions 1 to 4, and mboundView6
            // to 9 get positions 6 to 9. setHandler sets only 0x2, so the listeners are not
            // attached again, but they read mHandler when clicked and still reach a newly set
            // handler.
            this.rootLayout.setOnClickListener(mCallback5);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
        }
        // Runs on every pass, even when none of this binding's bits were set, so toolbar changes
        // still get applied.
        toolbarBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, because 0x4 already covers the 0x1 and 0x2
            // work.
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBaseBinding ToolbarBinding, int fieldId) {
        // Only a whole-object change counts here, and a change to a single property returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the include's lifecycle-aware data follow the same owner as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandler(quaralix.esaipay.com.app.ui.activity.evaluation.EvaluationCenterActivity.TabSwitchHandler Handler) {
        // The new value takes effect at the next click, even before the requested rebind runs.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, final View v) {
        switch (i) {
            case 4: {
                // mHandler is copied into a local, so a setHandler call on another thread cannot
                // change it between the null check and the call.
                final quaralix.esaipay.com.app.ui.activity.evaluation.EvaluationCenterActivity.TabSwitchHandler Handler = mHandler;
                final boolean haveHandler = Handler != null;
                if (haveHandler) {
                    Handler.switchTab(15);
                }
                break;
            }
            case 2: {
                final quaralix.esaipay.com.app.ui.activity.evaluation.EvaluationCenterActivity.TabSwitchHandler Handler1 = mHandler;
                final boolean haveHandler1 = Handler1 != null;
                if (haveHandler1) {
                    Handler1.switchTab(13);
                }
                break;
            }
            case 5: {
                final quaralix.esaipay.com.app.ui.activity.evaluation.EvaluationCenterActivity.TabSwitchHandler Handler2 = mHandler;
                final boolean haveHandler2 = Handler2 != null;
                if (haveHandler2) {
                    Objects.requireNonNull(Handler2);
                }
                break;
            }
            case 6: {
                final quaralix.esaipay.com.app.ui.activity.evaluation.EvaluationCenterActivity.TabSwitchHandler Handler4 = mHandler;
                final boolean haveHandler4 = Handler4 != null;
                if (haveHandler4) {
                    Handler4.switchTab(12);
                }
                break;
            }
            case 1: {
                final quaralix.esaipay.com.app.ui.activity.evaluation.EvaluationCenterActivity.TabSwitchHandler Handler6 = mHandler;
                final boolean haveHandler6 = Handler6 != null;
                if (haveHandler6) {
                    Handler6.switchTab(12);
                }
                break;
            }
            case 7: {
                final quaralix.esaipay.com.app.ui.activity.evaluation.EvaluationCenterActivity.TabSwitchHandler Handler7 = mHandler;
                final boolean haveHandler7 = Handler7 != null;
                if (haveHandler7) {
                    Handler7.switchTab(13);
                }
                break;
            }
            case 3: {
                final quaralix.esaipay.com.app.ui.activity.evaluation.EvaluationCenterActivity.TabSwitchHandler Handler8 = mHandler;
                final boolean haveHandler8 = Handler8 != null;
                if (haveHandler8) {
                    Handler8.switchTab(14);
                }
                break;
            }
            case 9: {
                final quaralix.esaipay.com.app.ui.activity.evaluation.EvaluationCenterActivity.TabSwitchHandler Handler9 = mHandler;
                final boolean haveHandler9 = Handler9 != null;
                if (haveHandler9) {
                    Handler9.switchTab(15);
                }
                break;
            }
            case 8: {
                final quaralix.esaipay.com.app.ui.activity.evaluation.EvaluationCenterActivity.TabSwitchHandler Handler10 = mHandler;
                final boolean haveHandler10 = Handler10 != null;
                if (haveHandler10) {
                    Handler10.switchTab(14);
                }
                break;
            }
        }
    }
}
