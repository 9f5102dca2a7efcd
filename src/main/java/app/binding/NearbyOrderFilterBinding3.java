/*
 * Binds a nearby-order filter row on top of RecyclerTextBinding: it maps a container layout, a
 * title TextView and a RecyclerView found by id, and accepts no variables. Dirty bit 1 marks a
 * change reported by the observed NearbyOrderFilterVO, and bit 2 marks a full invalidation.
 * executeBindings clears both bits and sets the title text to null when either was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import quaralix.esaipay.com.app.vo.NearbyOrderFilterVO;

public class NearbyOrderFilterBinding3 extends RecyclerTextBinding {


    public static final SparseIntArray VIEWS_WITH_IDS;

    public long mDirtyFlags = -1L;

    public final LinearLayout containerLayout;


    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The RecyclerView is found by id and placed at index 2 of the three mapped views.
        VIEWS_WITH_IDS.put(2131297508, 2);
    }

    public NearbyOrderFilterBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once and passed on to the base constructor.
    private NearbyOrderFilterBinding3(DataBindingComponent bindingComponent, View root, Object[] os) {
        // Index 2 becomes the RecyclerView argument and index 1 the title text; index 0 is the
        // root container kept in this class.
        super(bindingComponent, root, 1, (RecyclerView) os[2],
                (TextView) os[1]);

        containerLayout = (LinearLayout) os[0];
        containerLayout.setTag(null);

        titleText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so any attempt to set a variable gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((NearbyOrderFilterVO) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(NearbyOrderFilterVO Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 3 covers both bits. After construction the flags are 2, and 2 & 3 is 2, so the
        // title is cleared on the first pass.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(titleText, null);
        }
    }


}
