/*
 * Binds a help/empty-state/filter strip to a NearbyOrderFragment by attaching three reusable click
 * listeners. Each listener forwards to a fragment method. setViewModel or invalidateAll marks the
 * binding dirty, and executeBindings then updates each listener's handler and attaches the
 * listeners. A null fragment attaches null listeners, which clears the clicks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.R;
import app.order.filter.NearbyOrderFragment;

public class HelpFilterBinding extends WalletPageBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        // These ids fill slots 4 to 6 of the seven-slot array. Slots 0 to 3 come from the layout's
        // binding tags.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.img_order_help, 4);
        VIEW_IDS.put(R.id.cl_no_data, 5);
        VIEW_IDS.put(R.id.tv_data, 6);
    }

    // variables
    // mDirtyFlags标记 1:代表需要更新 0:代表不需要更新
    public long mDirtyFlags = -1L;
    @Nullable
    public HelpListener helpListener;
    @Nullable
    public NoDataListener noDataListener;
    @Nullable
    public FilterListener filterListener;

    public HelpFilterBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // ViewDataBinding#j 返回View数组
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private HelpFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // varNum 0: nothing is observed, so onFieldChange never has a field to handle. The slots
        // map in order to the help image, content layout, root layout, data text, no-data view,
        // filter view and the no-data container.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[0],
                (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[5]);
        // Clears the binding tags on the tagged views so the tags don't stay on those views.
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.noDataView.setTag(null);
        this.filterView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags; // 本地变量保存状态
            this.mDirtyFlags = 0; // 状态恢复0
        }
        final NearbyOrderFragment localViewModel = this.mViewModel; // ViewModel赋值本地变量
        HelpListener localHelpListener = null;
        NoDataListener localNoDataListener = null;
        FilterListener localFilterListener = null;

        // Mask 0x3 covers bit 0x1 from setViewModel and bit 0x2 from invalidateAll. Example:
        // setViewModel(fragment) gives flags 0x1, 0x1 & 0x3 is nonzero, and the listeners are
        // bound to that fragment.
        long ifDirty = dirtyFlags & 0x3L;
        // 初始化控件的事件
        if (ifDirty != 0 && localViewModel != null) {
            localHelpListener = this.helpListener;
            if (localHelpListener == null) {
                localHelpListener = new HelpListener();
                this.helpListener = localHelpListener;
            }
            localHelpListener.handler = localViewModel;

            localNoDataListener = this.noDataListener;
            if (localNoDataListener == null) {
                localNoDataListener = new NoDataListener();
                this.noDataListener = localNoDataListener;
            }
            localNoDataListener.handler = localViewModel;

            localFilterListener = this.filterListener;
            if (localFilterListener == null) {
                localFilterListener = new FilterListener();
                this.filterListener = localFilterListener;
            }
            localFilterListener.handler = localViewModel;
        }

        // Uses the same mask as above, so a null fragment attaches null listeners and removes the
        // earlier click handling.
        if (ifDirty != 0) {
            // 控件对应的事件
            this.contentLayout.setOnClickListener(localHelpListener);
            this.noDataView.setOnClickListener(localNoDataListener);
            this.filterView.setOnClickListener(localFilterListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone falls inside the 0x3 mask, so a full refresh rebinds all three
            // listeners.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable NearbyOrderFragment Variable) {
        // Bit 0x1 both marks the listeners for rebinding and, through requestRebind, schedules the
        // pass that does it.
        this.mViewModel = Variable;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    /**
     * The handler is read on every click, and it is only attached to a view while it is non-null.
     */
    public static class HelpListener implements View.OnClickListener{
        public NearbyOrderFragment handler;

        @Override
        public void onClick(View arg0) {
            this.handler.jumpHelpCenter(arg0);
        }
    }
    public static class NoDataListener implements View.OnClickListener{
        public NearbyOrderFragment handler;

        @Override
        public void onClick(View arg0) {
            this.handler.onClickNoDataContent(arg0);
        }
    }
    public static class FilterListener implements View.OnClickListener{
        public NearbyOrderFragment handler;

        @Override
        public void onClick(View arg0) {
            this.handler.showFilterDialog(arg0);
        }
    }
}
