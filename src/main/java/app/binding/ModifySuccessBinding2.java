/*
 * Binds the modify-success layout, passing most views found by mapBindings to the
 * ModifySuccessBinding super constructor. It keeps tvName, whose single click listener finishes
 * the handler's activity. executeBindings attaches that listener when bit 4 of mDirtyFlags is set,
 * which invalidateAll does. The handler stored by setPresenter is read at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.didi.chameleon.weex.R;

import quaralix.esaipay.com.app.ui.activity.real_name.ModifySuccessActivity;

import app.ui.listener.PositionClickListener;

public class ModifySuccessBinding2 extends ModifySuccessBinding implements PositionClickListener.ClickCallback {
	/**
	 * Six slots: 0 is the root, 1 is tvName, 2 is the included toolbar and 3 to 5 are the views in
	 * VIEWS_WITH_IDS.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
	public static final SparseIntArray VIEWS_WITH_IDS;
	public final View.OnClickListener mCallback1;
	public final LinearLayout mLlRoot;
	/**
	 * Starts with every bit set. Bit 1 marks a toolbar change, bit 2 a new handler and bit 4 a
	 * full invalidation.
	 */
	public long mDirtyFlags = -1L;

	static {
		INCLUDES.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{2}, new int[]{2131493247});
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(2131298200, 3);
		VIEWS_WITH_IDS.put(R.id.tv_name, 4);
		VIEWS_WITH_IDS.put(2131297915, 5);
	}

	public final TextView tvName;

	public ModifySuccessBinding2(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 6, INCLUDES, VIEWS_WITH_IDS));
	}

	// Takes the views found by mapBindings so they can be passed on to the super constructor.
	private ModifySuccessBinding2(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, 1, (ToolbarBinding) bindings[2], (TextView) bindings[5],
				(TextView) bindings[4], (TextView) bindings[3]);
		// The toolbar becomes a child binding, rebound with this one.
		setContainedBinding(this.toolbarBinding);

		this.mLlRoot = (LinearLayout) bindings[0];
		this.mLlRoot.setTag(null);
		this.tvName = (TextView) bindings[1];
		this.tvName.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.mCallback1 = new PositionClickListener(this, 1);
		// Sets bit 4 so the first bind attaches the listener.
		this.invalidateAll();
	}

	/**
	 * The id is not checked because only one listener exists. With no handler, the click does
	 * nothing.
	 */
	@Override
	public final void onItemClick(int id, View view) {
		ModifySuccessActivity.ClickProxy handler = this.mHandler;
		if (handler != null) {
			handler.activity.finish();
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		// The listener is set only after invalidateAll, since setPresenter never sets bit 4.
		if ((dirtyFlags & 4L) != 0L) {
			this.tvName.setOnClickListener(this.mCallback1);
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

	/**
	 * Sets the bits to 4 and invalidates the toolbar child before scheduling the rebind.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 4L;
		}

		this.toolbarBinding.invalidateAll();
		this.requestRebind();
	}

	/**
	 * Toolbar field 0 sets bit 1; other fields and other local ids return false.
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
	 * Stores the handler, marks bit 2 and notifies property id 6. Clicks pick up the new handler
	 * without the listener being reattached.
	 */
	@Override
	public void setPresenter(ModifySuccessActivity.ClickProxy handler) {
		this.mHandler = handler;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(6);
		this.requestRebind();
	}
}
