/*
 * Binds a skills search screen through two PositionClickListener instances with ids 1 and 2. Both
 * call back into onItemClick, which either clears the search input or passes its text to the
 * activity's SearchSkillViewModel. The presenter field is read at click time, so clicks before
 * setPresenter do nothing. executeBindings attaches the listeners on a full invalidation and
 * always binds the included toolbar, whose changes reach this binding through local field 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.format.AppHelper;
import app.ui.listener.PositionClickListener;
import app.viewmodel.skill.SearchSkillViewModel;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.ui.activity.skill.SearchServiceSkillsActivity;

public class SearchServiceSkillsBinding extends SearchSkillsBinding implements PositionClickListener.ClickCallback {
    /**
     * Ten slots; the toolbar layout is included into the root and takes slot 3, and views matched
     * by id fill slots 4 to 9.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 means the toolbar changed, 2 the presenter was set, and 4 a full invalidation.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final View.OnClickListener searchListener;
    public final View.OnClickListener clearListener;

    static {
        INCLUDES.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{3}, new int[]{2131493247});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296537, 4);
        sparseIntArray.put(2131297044, 5);
        sparseIntArray.put(2131297092, 6);
        sparseIntArray.put(2131298014, 7);
        sparseIntArray.put(2131297073, 8);
        sparseIntArray.put(2131297484, 9);
    }

    public SearchServiceSkillsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, viewsWithIds));
    }

    private SearchServiceSkillsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the slot of each view that the superclass constructor expects, so the slot
        // order here must match it.
        super(bindingComponent, root, 1, (EditText) bindings[4], (ToolbarBinding) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (RelativeLayout) bindings[1], (RecyclerView) bindings[9], (TextView) bindings[7], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ViewDataBinding viewDataBinding = this.toolbarBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.searchText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // searchListener carries id 2 and clearListener id 1; these are the sourceIds handled in
        // onItemClick.
        this.searchListener = new PositionClickListener(this, 2);
        this.clearListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1:
                // Id 1, attached to emptyLayout, empties searchInput on the activity's binding. It
                // casts mViewBinding to SearchSkillsBinding, so the activity must hold that
                // binding type.
                SearchServiceSkillsActivity.ClickHandler clickHandler = this.presenter;
                if (clickHandler != null) {
                    BaseDataBindingActivity activity = clickHandler.activity;
                    int defaultIndex = SearchServiceSkillsActivity.DEFAULT_INDEX;
                    ((SearchSkillsBinding) activity.mViewBinding).searchInput.setText("");
                }
                return;
            case 2:
                // Id 2, attached to searchText, runs the search only when AppHelper.isTextValid
                // returns false for the input, and passes the input's text as typed.
                SearchServiceSkillsActivity.ClickHandler clickHandler2 = this.presenter;
                if (clickHandler2 != null) {
                    BaseDataBindingActivity activity2 = clickHandler2.activity;
                    int defaultIndex = SearchServiceSkillsActivity.DEFAULT_INDEX;
                    if (!AppHelper.isTextValid(((SearchSkillsBinding) activity2.mViewBinding).searchInput)) {
                        // Casts mViewModel to SearchSkillViewModel, so the activity's view model
                        // must be of that type.
                        BaseDataBindingActivity activity3 = clickHandler2.activity;
                        ((SearchSkillViewModel) activity3.mViewModel).search(((SearchSkillsBinding) activity3.mViewBinding).searchInput.getText().toString());
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners are attached once per full invalidation. setPresenter does not reattach them,
        // since they read presenter on each click.
        if ((dirtyFlags & 4L) != 0L) {
            this.emptyLayout.setOnClickListener(this.clearListener);
            this.searchText.setOnClickListener(this.searchListener);
        }
        // Runs on every pass so the included toolbar binds together with this layout.
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending work while the toolbar has unbound changes.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Invalidating the toolbar too makes the next pass rebind both.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
    }

    private boolean onChangeToolbarBinding(ToolbarBinding toolbarBinding, int fieldId) {
        // Only fieldId 0, a change of the whole toolbar binding, sets bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar uses the same lifecycle owner for its LiveData observers.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPresenter(SearchServiceSkillsActivity.ClickHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
