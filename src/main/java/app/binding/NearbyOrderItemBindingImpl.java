/*
 * Binds a nearby-order list item. mapBindings fills 19 slots, nine of them by resource id, and the
 * constructor passes them to NearbyOrderItemBinding. mDirtyFlags records 0x2 for a full
 * invalidate, and 0x1 when the NearbyOrderVO in local field 0 reports a whole-object change.
 * Either bit makes executeBindings rewrite the eight text views. All of them are set to null
 * except the price text, which is built from a string resource.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;

import com.zhy.view.flowlayout.TagFlowLayout;

import quaralix.esaipay.com.app.vo.NearbyOrderVO;

public class NearbyOrderItemBindingImpl extends NearbyOrderItemBinding {

    /**
     * Places the views in slots 10 to 18 by resource id. The constructor reads these slot numbers,
     * so the two must change together.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297207, 10);
        sViewsWithIds.put(2131297658, 11);
        sViewsWithIds.put(2131298256, 12);
        sViewsWithIds.put(2131298076, 13);
        sViewsWithIds.put(2131297737, 14);
        sViewsWithIds.put(2131296759, 15);
        sViewsWithIds.put(2131298188, 16);
        sViewsWithIds.put(2131298096, 17);
        sViewsWithIds.put(2131298081, 18);
    }

    public final RelativeLayout mboundView0;
    public final RelativeLayout mboundView7;
    /**
     * The constructor's invalidateAll call replaces this starting value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public NearbyOrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private NearbyOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, from bindings[15] as the ImageView to
        // bindings[12] as the last TextView.
        super(bindingComponent, root, 1, (ImageView) bindings[15], (View) bindings[10], (TagFlowLayout) bindings[11], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[1], (TextView) bindings[12]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Clears the mapping tags on the eight text views that executeBindings writes.
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.addressText.setTag(null);
        this.priceText.setTag(null);
        this.distanceText.setTag(null);
        this.typeText.setTag(null);
        this.statusText.setTag(null);
        this.remarkText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x3 mask joins both bits. For example, after invalidateAll the value is 0x2 & 0x3 =
        // 2, which is nonzero, so every text gets rewritten.
        long changedFlags = dirtyFlags & 0x3L;
        // The string resource is looked up only when something changed, with a single null format
        // argument.
        java.lang.String priceTextValue = changedFlags != 0 ? this.priceText.getResources().getString(2131755307, new Object[]{null}) : null;
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, null);
            TextViewBindingAdapter.setText(this.timeText, null);
            TextViewBindingAdapter.setText(this.addressText, null);
            TextViewBindingAdapter.setText(this.priceText, priceTextValue);
            TextViewBindingAdapter.setText(this.distanceText, null);
            TextViewBindingAdapter.setText(this.typeText, null);
            TextViewBindingAdapter.setText(this.statusText, null);
            TextViewBindingAdapter.setText(this.remarkText, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because a full invalidate covers the 0x1 case.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisit((NearbyOrderVO) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVisit(NearbyOrderVO Visit, int fieldId) {
        // Only a whole-object change marks the item dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
