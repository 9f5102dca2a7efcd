/*
 * Wires click handling for the account-detail list layout. The public constructor maps eight view
 * slots with mapBindings. The private constructor stores them, creates four PositionClickListener
 * instances keyed 1 to 4 and calls invalidateAll. executeBindings then attaches the listeners, and
 * each click comes back into onItemClick, which reads the current handler to show a picker or open
 * IncomeStatisticsActivity. dirtyFlags is shared state guarded by synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.PositionClickListener;
import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.BR;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.ui.activity.money.IncomeStatisticsActivity;
import quaralix.esaipay.com.app.ui.activity.money.account_detail.AccountDetailListActivity;

public class AccountDetailListBindingImpl extends AccountDetailListBinding implements PositionClickListener.ClickCallback {
    /**
     * Slot 0, the root, contains one include, the toolbar layout, which mapBindings places in slot
     * 5; the size 8 must match the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts =
            new ViewDataBinding.IncludedLayouts(8);

    /**
     * Views found by id rather than by binding tag: list_container goes to slot 6 and
     * rv_light_order to slot 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        includedLayouts.setIncludes(0, new String[]{"include_binding_toolbar"},
                new int[]{5}, new int[]{R.layout.include_binding_toolbar});
        viewIdMap.put(R.id.list_container, 6);
        viewIdMap.put(R.id.rv_light_order, 7);
    }

    /**
     * Bit 0x1 marks a toolbar change, 0x2 a new handler and 0x4 a full invalidation; the start
     * value -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final View.OnClickListener onIconClick;

    @NonNull
    public final View.OnClickListener onTabClick;

    @NonNull
    public final View.OnClickListener onBottomClick;

    @NonNull
    public final View.OnClickListener onTitleClick;

    public AccountDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includedLayouts, viewIdMap));
    }

    private AccountDetailListBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // The slot order decides which base field gets which view, e.g. slot 1 becomes titleText
        // and slot 3 emptyText; a local field count of 1 covers only the toolbar include.
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[1], (TextView) bindings[3]);
        if (toolbarBinding != null) setContainedBinding(toolbarBinding);
        this.avatarImage.setTag(null);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);

        backButton = (ImageView) bindings[4];
        backButton.setTag(null);

        titleText.setTag(null);
        emptyText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The key each listener carries picks the branch in onItemClick: keys 1 and 2 show the
        // picker, while keys 3 and 4 open income statistics.
        onTitleClick = new PositionClickListener(this, 3);
        onIconClick = new PositionClickListener(this, 4);
        onTabClick = new PositionClickListener(this, 1);
        onBottomClick = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-binding change (BR._all) of the toolbar counts; any other property id returns
     * false and leaves the flags alone.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; 0x4 is the only bit
            // executeBindings acts on.
            dirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {
        boolean variableSet = true;
        // Id 6 is the accountDetail variable, the same id setAccountDetail passes to
        // notifyPropertyChanged; any other id returns false.
        if (6 == variableId) {
            setAccountDetail((AccountDetailListActivity.PickerHandler) data);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setAccountDetail(@Nullable AccountDetailListActivity.PickerHandler accountDetail) {
        this.accountDetail = accountDetail;
    synchronized(this) {
        // executeBindings never reads bit 0x2, because the listeners look up accountDetail when
        // clicked, so a new handler takes effect without rebinding any view.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only after invalidateAll: the avatar gets key 2, the back
            // button key 4, the title key 1 and the empty text key 3.
            this.avatarImage.setOnClickListener(this.onBottomClick);
            this.backButton.setOnClickListener(this.onIconClick);
            this.titleText.setOnClickListener(this.onTabClick);
            this.emptyText.setOnClickListener(this.onTitleClick);
        }
        toolbarBinding.executePendingBindings();
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int id, View view) {
        // Each branch checks accountDetail for null first, so a click before setAccountDetail, or
        // after it is set to null, does nothing.
        boolean flag = false;
        AccountDetailListActivity.PickerHandler accountDetail;
        switch (id) {
            case 1:
                if (this.accountDetail != null) {
                    accountDetail = this.accountDetail;
                    accountDetail.showPicker();
                }
                break;
            case 2:
                if (this.accountDetail != null) {
                    flag = true;
                }
                if (flag) {
                    accountDetail = this.accountDetail;
                    accountDetail.showPicker();
                }
                break;
            case 3:
                if (this.accountDetail != null) {
                    flag = true;
                }
                if (flag) {
                    ActivityUtils.startActivity(this.accountDetail.activity, IncomeStatisticsActivity.class);
                }
                break;
            case 4:
                if (this.accountDetail != null) {
                    flag = true;
                }
                if (flag) {
                    ActivityUtils.startActivity(this.accountDetail.activity, IncomeStatisticsActivity.class);
                }
                break;
        }
    }
}
