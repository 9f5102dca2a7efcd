/*
 * Binds the change-worker audit layout. Views found by ViewDataBinding.mapBindings mostly go to
 * the ChangeWorkerAuditBinding super constructor. Three PositionClickListener callbacks send
 * clicks on llAction, tvTitle and tvAction to onItemClick as ids 1, 2 and 3. Id 1 opens the dialer
 * for the contact phone, and ids 2 and 3 ask for confirmation before rejecting or accepting. The
 * handler comes from setPresenter, or from setVariable with id 6, and is read at click time.
 * executeBindings attaches the listeners only when bit 4 of mDirtyFlags is set, then rebinds the
 * included toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.ui.activity.change_worker.ChangeWorkerAuditActivity;

import app.ui.listener.PositionClickListener;
import app.ui.listener.worker.AcceptAuditListener;
import app.ui.listener.worker.RejectAuditListener;
import app.ui.dialog.common.ContentDialog;

public class ChangeWorkerAuditBinding2 extends ChangeWorkerAuditBinding implements PositionClickListener.ClickCallback {
	/**
	 * Ten slots: 0 is the root, 1 to 3 are the clickable views, 4 is the included toolbar and 5 to
	 * 9 are the views in VIEWS_WITH_IDS.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
	public static final SparseIntArray VIEWS_WITH_IDS;
	public final View.OnClickListener mCallback1;
	public final View.OnClickListener mCallback3;
	public final View.OnClickListener mCallback2;
	public final LinearLayout mLlRoot;
	/**
	 * Starts with all bits set; invalidateAll replaces this with 4, the bit that leads to the
	 * click listeners being attached.
	 */
	public long mDirtyFlags = -1L;

	static {
		INCLUDES.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{4}, new int[]{2131493247});
		VIEWS_WITH_IDS = new SparseIntArray();
		// These slot numbers must match the casts of bindings[5] to bindings[9] in the private
		// constructor.
		VIEWS_WITH_IDS.put(R.id.tv_time, 5);
		VIEWS_WITH_IDS.put(2131297126, 6);
		VIEWS_WITH_IDS.put(2131298102, 7);
		VIEWS_WITH_IDS.put(2131296984, 8);
		VIEWS_WITH_IDS.put(2131297923, 9);
	}

	public final LinearLayout llAction;
	public final TextView tvAction;
	public final TextView tvTitle;

	public ChangeWorkerAuditBinding2(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 10, INCLUDES, VIEWS_WITH_IDS));
	}

	// Takes the views found by mapBindings so they can be passed on to the super constructor.
	private ChangeWorkerAuditBinding2(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, 1, (ToolbarBinding) bindings[4], (LinearLayout) bindings[8],
				(LinearLayout) bindings[6], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[5]);
		// Makes the toolbar a child binding so it is rebound along with this one.
		setContainedBinding(this.toolbarBinding);

		this.mLlRoot = (LinearLayout) bindings[0];
		this.mLlRoot.setTag(null);
		this.llAction = (LinearLayout) bindings[1];
		this.llAction.setTag(null);
		this.tvTitle = (TextView) bindings[2];
		this.tvTitle.setTag(null);
		this.tvAction = (TextView) bindings[3];
		this.tvAction.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Listener ids 1 to 3 are the values onItemClick switches on.
		this.mCallback2 = new PositionClickListener(this, 2);
		this.mCallback3 = new PositionClickListener(this, 3);
		this.mCallback1 = new PositionClickListener(this, 1);
		// Schedules the first bind with bit 4 set.
		this.invalidateAll();
	}

	/**
	 * Ids come from the listeners: 1 for llAction, 2 for tvTitle and 3 for tvAction. Every case
	 * does nothing while the handler is null.
	 */
	@Override
	public final void onItemClick(int id, View view) {
		ChangeWorkerAuditActivity.ClickHandler handler;
		if (id != 1) {
			ChangeWorkerAuditActivity activity;
			ContentDialog dialog;
			if (id != 2) {
				// Any id other than 1, 2 or 3 falls through with no action.
				if (id == 3) {
					handler = this.handler;
					if (handler != null) {
						activity = handler.activity;
						dialog = new ContentDialog(activity);
						dialog.title = "提示";
						String[] contents = {"同意后订单将直接结束，确定同意换师傅吗？"};
						try {
							(dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
						} catch (Exception e) {
							app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
						}
						dialog.negativeText = "取消";
						dialog.positiveText = "确定";
						// Accepting runs only from the dialog's positive button, through
						// AcceptAuditListener with the handler.
						dialog.listener = new AcceptAuditListener(handler);
						dialog.show();
					}
				}
			} else {
				handler = this.handler;
				if (handler != null) {
					activity = handler.activity;
					dialog = new ContentDialog(activity);
					dialog.title = "提示";
					String[] contents = {"拒绝后需继续完成订单，您确定拒绝换师傅吗？"};
					try {
						(dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
					} catch (Exception e) {
						app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
					}
					dialog.negativeText = "取消";
					dialog.positiveText = "确定";
					// Rejecting is likewise left to RejectAuditListener when the user confirms.
					dialog.listener = new RejectAuditListener(handler);
					dialog.show();
				}
			}
		} else {
			handler = this.handler;
			if (handler != null) {
				String contactsPhone = handler.activity.contactsPhone;
				// contactsPhone is passed to CommonUtils.openDialer only when StringUtils.isTrimEmpty returns false for
				// it.
				if (!StringUtils.isTrimEmpty(contactsPhone)) {
					CommonUtils.openDialer(handler.activity, handler.activity.contactsPhone);
				}
			}
		}

	}

	/**
	 * Bits are read and zeroed under the lock. Only bit 4 leads to the listeners being set, and
	 * the toolbar is rebound every time.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		if ((4L & dirtyFlags) != 0L) {
			this.llAction.setOnClickListener(this.mCallback1);
			this.tvTitle.setOnClickListener(this.mCallback2);
			this.tvAction.setOnClickListener(this.mCallback3);
		}

		executeBindingsOn(this.toolbarBinding);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		if (this.toolbarBinding.hasPendingBindings()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		// Exactly 4, so bits 1 and 2 are dropped and the listeners get reattached.
		synchronized (this) {
			this.mDirtyFlags = 4L;
		}

		this.toolbarBinding.invalidateAll();
		this.requestRebind();
	}

	/**
	 * Only local field 0, the toolbar, is observed. Toolbar field 0 sets bit 1 and reports a
	 * change.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return localFieldId != 0 ? false : this.onChangeTitleBar((ToolbarBinding) object, fieldId);
	}

	private boolean onChangeTitleBar(ToolbarBinding toolbar, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}

			return true;
		} else {
			return false;
		}
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Stores the handler read at click time, marks bit 2 and notifies property id 6.
	 */
	@Override
	public void setPresenter(ChangeWorkerAuditActivity.ClickHandler handler) {
		this.handler = handler;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(6);
		this.requestRebind();
	}

	/**
	 * Variable id 6 is the presenter; any other id is refused with false.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (6 == variableId) {
			setPresenter((ChangeWorkerAuditActivity.ClickHandler) variable);
			return true;
		}
		return false;
	}
}
