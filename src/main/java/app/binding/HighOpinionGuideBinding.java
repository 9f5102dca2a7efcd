/*
 * Concrete binding for the guide screen. It maps three view slots with no included layouts, keeps
 * the title and back layouts, and wraps itself in one PositionClickListener for the back area.
 * invalidateAll sets bit 2, executeBindings attaches the listener when that bit is present, and a
 * tap finishes the activity reached through the presenter. setVariable lets generic binding code
 * set the presenter by id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.ui.listener.PositionClickListener;
import quaralix.esaipay.com.app.ui.activity.promote_high_opinion.HighOpinionGuideActivity;

/**
 * 好评引导页 binding
 */
public class HighOpinionGuideBinding extends HighOpinionGuideBaseBinding implements PositionClickListener.ClickCallback {

    /**
     * One id-only view, placed in slot 2 and handed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    public final View.OnClickListener backClickListener;
    public final LinearLayout titleLayout;
    public final RelativeLayout backLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296847, 2);
    }

    /**
     * Bit 2 means attach listeners and bit 1 means the presenter changed; -1 becomes 2 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public HighOpinionGuideBinding(DataBindingComponent bindingComponent, View root) {
        // No included layouts, so null is passed for them; the array has three slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HighOpinionGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing here is observed, so onFieldChange returns false for
        // every id.
        super(bindingComponent, root, 0, (ImageView) bindings[2]);
        titleLayout = (LinearLayout) bindings[0];
        titleLayout.setTag(null);
        backLayout = (RelativeLayout) bindings[1];
        backLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Position 1 is ignored by onItemClick, which has a single action.
        backClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    //
    // 点击关闭当前页
    //
    @Override
    public final void onItemClick(int i, View view) {
        // Reading the field once into a local means the null check and the call see the same
        // object.
        HighOpinionGuideActivity.ClickProxy presenter = this.presenter;
        if ((presenter != null)) {
            presenter.getActivity().finish();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // No nested binding to ask, unlike the toolbar-based screens.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // A presenter change alone (bit 1) attaches nothing, because the listener looks the
        // presenter up when tapped.
        if ((dirtyFlags & 2) != 0) {
            this.backLayout.setOnClickListener(this.backClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 6 is the presenter's id, the same one setPresenter notifies.
        if (6 == variableId) {
            // Delegates so that setting by id goes through the same dirty bit and notification as
            // a direct call.
            setPresenter((HighOpinionGuideActivity.ClickProxy) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(HighOpinionGuideActivity.ClickProxy presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        // Notifies property 6, the id setVariable accepts.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

}
