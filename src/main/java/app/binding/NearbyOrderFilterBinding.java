/*
 * Binds a search input with a hint label, built on ConfirmInputBinding. It has no bound variables.
 * Each binding pass with bit 0x1 or 0x2 set sets the input hint from a string resource and clears
 * both texts. A full refresh also attaches a text watcher that fires the inverse listener on
 * edits. In mDirtyFlags, 0x1 marks a change of the watched info object and 0x2 a full refresh.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quaralix.esaipay.com.app.BR;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.vo.NearbyOrderFilterVO;

public class NearbyOrderFilterBinding extends ConfirmInputBinding  {

    // reads the entered text; no bound variable receives it
    public InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindingAdapter.getTextString(inputField);
        }
    };

    /**
     * Replaced with 0x2 by invalidateAll in the constructor before the first pass.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public NearbyOrderFilterBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // No includes or id-only views, so the three slots are just the tagged root (0), hint
        // label (1) and input field (2).
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                3,
                null,
                null
        ));
    }

    private NearbyOrderFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the info object, handled as slot 0 in onFieldChange.
        super(
                bindingComponent,
                root,
                1,
                (EditText) bindings[2],
                (TextView) bindings[1]
        );
        this.inputField.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintView.setTag(null);
        
        setRootTag(root);
        invalidateAll();
        
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((NearbyOrderFilterVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(NearbyOrderFilterVO Info, int fieldId) {
        // A whole-object change sets 0x1, which is in mask 0x3, so the hint and both texts are
        // applied again on the next pass.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String inputFieldHint = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // The resource string is formatted with a single null argument.
            inputFieldHint = this.inputField.getResources().getString(R.string.search_address, new Object[]{null});
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.inputField.setHint(inputFieldHint);
            // Both texts are set to null, so such a pass empties the field and the label,
            // including anything typed before.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, (java.lang.String)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, (java.lang.String)null);
        }
        // Only a full refresh attaches the watcher, so a change of the info object alone does not
        // attach it again.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFieldandroidTextAttrChanged);
        }
    }
}
