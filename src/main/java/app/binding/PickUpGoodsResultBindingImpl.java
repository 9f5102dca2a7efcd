/*
 * Concrete binding for the pick-up result layout. It maps seventeen slots, passes the included
 * toolbar and eleven views to PickUpGoodsResultBinding, and keeps six clickable views of its own.
 * Every click goes through onItemClick by source id. With a non-null handler it views pictures,
 * calls the orderer, or finishes the activity, or it runs a refund-apply check whose dialog
 * listener proceeds with or abandons the pick-up. Dirty flags are locked on the binding; a full
 * invalidation attaches all six listeners, and every pass flushes the contained toolbar binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.order.pickup.PickUpAbandonDialogListener;
import app.order.pickup.PickUpProceedDialogListener;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.ui.activity.delivery.PickUpGoodsResultActivity;

public class PickUpGoodsResultBindingImpl extends PickUpGoodsResultBinding implements app.ui.listener.PositionClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the toolbar include sits in slot 7 of the root, views found by id fill
        // slots 8 to 16, and slots 1 to 6 hold the clickable views this class keeps.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_binding_toolbar"},
            new int[] {7},
            new int[] {2131493247});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297093, 8);
        sViewsWithIds.put(2131296797, 9);
        sViewsWithIds.put(2131296985, 10);
        sViewsWithIds.put(2131296986, 11);
        sViewsWithIds.put(2131298069, 12);
        sViewsWithIds.put(2131297126, 13);
        sViewsWithIds.put(2131298102, 14);
        sViewsWithIds.put(2131296717, 15);
        sViewsWithIds.put(2131297015, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout picturesLayout;
    @NonNull
    public final android.widget.LinearLayout callLayout;
    @NonNull
    public final android.widget.RelativeLayout secondPicturesLayout;
    @NonNull
    public final android.widget.TextView abandonText;
    @NonNull
    public final android.widget.TextView proceedText;
    @Nullable
    public final android.view.View.OnClickListener proceedClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondPicturesClickListener;
    @Nullable
    public final android.view.View.OnClickListener abandonClickListener;
    @Nullable
    public final android.view.View.OnClickListener finishClickListener;
    @Nullable
    public final android.view.View.OnClickListener callClickListener;
    @Nullable
    public final android.view.View.OnClickListener picturesClickListener;

    public PickUpGoodsResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PickUpGoodsResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar and eleven views go to the base class in its parameter order, which does not
        // follow slot order.
        super(bindingComponent, root, 1
            , (app.binding.ToolbarBaseBinding) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // the included toolbar binding is contained in this one
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // As a contained binding the toolbar is observed as local field 0, the one field
            // declared in the super call.
            setContainedBinding(toolbarBinding);
        }
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picturesLayout = (android.widget.RelativeLayout) bindings[1];
        this.picturesLayout.setTag(null);
        this.callLayout = (android.widget.LinearLayout) bindings[3];
        this.callLayout.setTag(null);
        this.secondPicturesLayout = (android.widget.RelativeLayout) bindings[4];
        this.secondPicturesLayout.setTag(null);
        this.abandonText = (android.widget.TextView) bindings[5];
        this.abandonText.setTag(null);
        this.proceedText = (android.widget.TextView) bindings[6];
        this.proceedText.setTag(null);
        this.bottomText.setTag(null);
        // Tagging the root with this binding lets the library look it up from the view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        proceedClickListener = new app.ui.listener.PositionClickListener(this, 6);
        secondPicturesClickListener = new app.ui.listener.PositionClickListener(this, 4);
        abandonClickListener = new app.ui.listener.PositionClickListener(this, 5);
        finishClickListener = new app.ui.listener.PositionClickListener(this, 2);
        callClickListener = new app.ui.listener.PositionClickListener(this, 3);
        picturesClickListener = new app.ui.listener.PositionClickListener(this, 1);
        // By now mDirtyFlags holds all ones from its initializer; invalidateAll replaces it with
        // 0x4 so the first pass attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full invalidation also resets the included toolbar.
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
        // Pending work in the toolbar keeps this binding pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable quaralix.esaipay.com.app.ui.activity.delivery.PickUpGoodsResultActivity.ActionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings; clicks read mHandler when they fire, so
            // a later or replaced handler takes effect without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.binding.ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.binding.ToolbarBaseBinding Toolbar, int fieldId) {
        // Only field id 0 marks bit 0x1 and reports the change. No branch in executeBindings tests
        // that bit, so it only keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags raised during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the snapshot is 0x4 and all six listeners are set; after
        // only setHandler it is 0x2 and none are touched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.picturesLayout.setOnClickListener(picturesClickListener);
            this.callLayout.setOnClickListener(callClickListener);
            this.secondPicturesLayout.setOnClickListener(secondPicturesClickListener);
            this.abandonText.setOnClickListener(abandonClickListener);
            this.proceedText.setOnClickListener(proceedClickListener);
            this.bottomText.setOnClickListener(finishClickListener);
        }
        // Runs on each pass, so the toolbar's own changes are applied.
        toolbar.executePendingBindings();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;
        quaralix.esaipay.com.app.ui.activity.delivery.PickUpGoodsResultActivity.ActionHandler handler = mHandler;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);

        // A null handler makes every case a no-op, and ids outside 1 to 6 are ignored.
        switch(sourceId) {
            case 6: {
                if ((handlerJavaLangObjectNull)) {
                    // The handler is wrapped in a proceed dialog listener and passed, with the
                    // activity and its payOrderId, to the refund-apply check.
                    PickUpGoodsResultActivity activity = handler.getActivity();
                    OrderHelper.checkRefundApplyMvvm(activity, activity.payOrderId, new PickUpProceedDialogListener(handler));
                }
                break;
            }
            case 4: {
                if ((handlerJavaLangObjectNull)) {
                    // Sources 4 and 1 both open the picture viewer.
                    handler.viewPictures();
                }
                break;
            }
            case 5: {
                if ((handlerJavaLangObjectNull)) {
                    PickUpGoodsResultActivity activity = handler.getActivity();
                    // Same check as source 6 but with an abandon dialog listener; the two buttons
                    // differ only in that listener.
                    OrderHelper.checkRefundApplyMvvm(activity, activity.payOrderId, new PickUpAbandonDialogListener(handler));
                }
                break;
            }
            case 2: {
                if ((handlerJavaLangObjectNull)) {
                    // The bottom text closes the handler's activity directly.
                    handler.getActivity().finish();
                }
                break;
            }
            case 3: {
                if ((handlerJavaLangObjectNull)) {
                    handler.callOrderer();
                }
                break;
            }
            case 1: {
                if ((handlerJavaLangObjectNull)) {
                    handler.viewPictures();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
