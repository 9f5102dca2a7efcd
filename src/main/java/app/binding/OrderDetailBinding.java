/*
 * Binds a refresh-list layout whose title view and empty-text view forward clicks to a
 * message-screen presenter. The constructor maps ten views from the root (the static id table
 * fills slots 3 to 9), hands most of them to RefreshListBaseBinding, tags the root with this
 * binding and calls invalidateAll. Dirty state lives in one synchronized long: bit 1 is set by
 * setPresenter and bit 2 by invalidateAll. executeBindings clears both bits but acts only on bit
 * 2, attaching the two PositionClickListener instances. Clicks reach onItemClick with position 1
 * or 2, which reads the presenter at click time, so setting it later needs no rebinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.message.ui.MessageFragment;
import app.ui.listener.PositionClickListener;
import app.viewmodel.message.MessageViewModel;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;

public class OrderDetailBinding extends RefreshListBaseBinding implements PositionClickListener.ClickCallback {
    /**
     * Maps layout view ids to their slot in the array that mapBindings fills; slots 0 to 2 are
     * absent from this table and are read by index in the private constructor.
     */
    public static final SparseIntArray VIEW_IDS;
    public final View.OnClickListener firstClickListener;
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;
    public final View.OnClickListener secondClickListener;
    public final TextView titleView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.bar_layout, 3);
        sparseIntArray.put(R.id.empty_text, 4);
        sparseIntArray.put(R.id.form, 5);
        sparseIntArray.put(R.id.form2, 6);
        sparseIntArray.put(R.id.listRef, 7);
        sparseIntArray.put(R.id.listV, 8);
        sparseIntArray.put(R.id.row_repair, 9);
    }

    public OrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0, (View) objArr[3], (View) objArr[6], (LinearLayout) objArr[5], (LinearLayout) objArr[9], (RecyclerView) objArr[8], (SmartRefreshLayout) objArr[7], (TextView) objArr[2], (TextView) objArr[4]);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag((Object) null);
        TextView textView = (TextView) objArr[1];
        this.titleView = textView;
        textView.setTag((Object) null);
        ((RefreshListBaseBinding) this).emptyText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Position 2 goes to the empty text and position 1 to the title, matching the two cases in
        // onItemClick.
        this.secondClickListener = new PositionClickListener(this, 2);
        this.firstClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        // Reading and clearing under the lock means a flag set while this pass runs is kept for
        // the next pass rather than lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the invalidateAll bit attaches listeners; a presenter change alone (flags = 1)
        // leaves them as they are, because onItemClick reads the presenter on each click. Example:
        // after the constructor the flags are 2; setPresenter makes them 3; this pass takes 3,
        // resets the field to 0 and attaches both listeners.
        if ((2 & dirtyFlags2) != 0) {
            ((RefreshListBaseBinding) this).emptyText.setOnClickListener(this.secondClickListener);
            this.titleView.setOnClickListener(this.firstClickListener);
        }
    }

    @Override
    public void setPresenter(MessageFragment.Presenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    // 1: title view clicked, 2: empty text clicked
    @Override
    public final void onItemClick(int position, View view) {
        // hasPresenter records whether a presenter is set; clicks before setPresenter do nothing.
        boolean hasPresenter = true;
        // Positions other than 1 and 2 are ignored.
        if (position != 1) {
            if (position == 2) {
                MessageFragment.Presenter Presenter = this.presenter;
                if (Presenter == null) {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    Presenter.fragment.getActivity();
                    // Position 2 sends the user back to login through
                    // LoginActivity.restartToLogin.
                    LoginActivity.restartToLogin();
                }
            }
        } else {
            MessageFragment.Presenter Presenter2 = this.presenter;
            if (Presenter2 == null) {
                hasPresenter = false;
            }
            if (hasPresenter) {
                // Position 1 asks the fragment's view model to mark messages read, passing null as
                // the argument.
                Presenter2.fragment.mViewModel.markMessageRead(null);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
