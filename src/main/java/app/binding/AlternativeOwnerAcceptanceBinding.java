/*
 * Binds the alternative owner acceptance layout. It takes the views that
 * ViewDataBinding.mapBindings finds and hands most of them to the AcceptanceBinding super
 * constructor. Clicks on the icon, the contact row and the subtitle text go through
 * PositionClickListener to onItemClick as ids 1, 2 and 3. Each case reads the handler stored by
 * setPresenter at click time and does nothing while it is null. Bits in mDirtyFlags gate
 * executeBindings, which attaches the listeners only after invalidateAll and then rebinds the
 * included toolbar.
 */
package app.binding;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.util.CommonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.acceptance.AlternativeOwnerAcceptanceActivity;
import quaralix.esaipay.com.app.ui.fragment.acceptance.AcceptanceByCodeFragment;
import quaralix.esaipay.com.app.ui.fragment.acceptance.AcceptanceByInfoFragment;
import quaralix.esaipay.com.app.view.ViewPagerToDo;
import quaralix.esaipay.com.app.repository.acceptance.AlternativeOwnerAcceptanceRepository;

import app.ui.listener.PositionClickListener;
import app.observer.acceptance.alternative.AlternativeOwnerBooleanObserver;
import app.vm.acceptance.owner.AlternativeOwnerAcceptanceViewModel;
import app.acceptance.observers.CallPhonePermissionListener;
import app.acceptance.observers.SavePrivacyNumberListener;
import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import app.util.ToastUtils;

public class AlternativeOwnerAcceptanceBinding extends AcceptanceBinding implements PositionClickListener.ClickCallback {
	/**
	 * Twelve binding slots: slot 0 is the root, 1 to 3 are the tagged views, 4 is the included
	 * toolbar layout and 5 to 11 are the views listed in VIEWS_WITH_IDS.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);
	public static final SparseIntArray VIEWS_WITH_IDS;
	public final View.OnClickListener mCallback1;
	public final View.OnClickListener mCallback3;
	public final LinearLayout mLlRoot;
	/**
	 * Starts with every bit set, and invalidateAll in the constructor replaces it with 4. Bit 1
	 * marks a toolbar change and bit 2 a new handler. Bit 4 is the only one executeBindings acts
	 * on.
	 */
	public long mDirtyFlags = -1L;
	public final View.OnClickListener mCallback2;

	static {
		// Slot 4 under the root (index 0) is filled by the included toolbar layout.
		INCLUDES.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{4}, new int[]{2131493247});
		VIEWS_WITH_IDS = new SparseIntArray();
		// Each entry maps a view id to its slot in the bindings array. The super constructor casts
		// slots 5 to 11 to fixed view types, so slot numbers and casts must change together.
		VIEWS_WITH_IDS.put(2131297437, 5);
		VIEWS_WITH_IDS.put(2131298069, 6);
		VIEWS_WITH_IDS.put(2131297160, 7);
		VIEWS_WITH_IDS.put(2131297615, 8);
		VIEWS_WITH_IDS.put(2131298353, 9);
		VIEWS_WITH_IDS.put(2131296590, 10);
		VIEWS_WITH_IDS.put(2131297015, 11);
	}

	public final LinearLayout llContact;
	public final ImageView ivIcon;

	public AlternativeOwnerAcceptanceBinding(DataBindingComponent component, View root) {
		// mapBindings fills an array of 12 entries, matching the INCLUDES size, before the private
		// constructor casts them.
		this(component, root, ViewDataBinding.mapBindings(component, root, 12, INCLUDES, VIEWS_WITH_IDS));
	}

	// Takes the views found by mapBindings so they can be passed on to the super constructor.
	private AlternativeOwnerAcceptanceBinding(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, 1, (FrameLayout) bindings[10], (ToolbarBinding) bindings[4],
				(LinearLayout) bindings[11], (LinearLayout) bindings[7], (RelativeLayout) bindings[5],
				(TabLayout) bindings[8], (TextView) bindings[6], (TextView) bindings[3], (ViewPagerToDo) bindings[9]);
		// Registers the included toolbar as a child binding so that its bindings run with this
		// one.
		setContainedBinding(this.toolbarBinding);

		this.mLlRoot = (LinearLayout) bindings[0];
		// Tags on the bound views are cleared once the views are held in fields.
		this.mLlRoot.setTag(null);
		this.ivIcon = (ImageView) bindings[1];
		this.ivIcon.setTag(null);
		this.llContact = (LinearLayout) bindings[2];
		this.llContact.setTag(null);
		this.subtitleText.setTag(null);
		// Storing this binding on the root under the dataBinding id lets the library find it from
		// the view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Each listener forwards its fixed id to onItemClick, where ids 1 to 3 select the case.
		this.mCallback2 = new PositionClickListener(this, 2);
		this.mCallback3 = new PositionClickListener(this, 3);
		this.mCallback1 = new PositionClickListener(this, 1);
		// Sets bit 4, so the first executeBindings attaches the three click listeners.
		this.invalidateAll();
	}

	/**
	 * Dispatches on the listener id: 1 for the icon, 2 for the contact row and 3 for the subtitle
	 * text, as wired in executeBindings. The handler is read when the click happens, so a click
	 * before setPresenter is dropped.
	 */
	@Override
	public final void onItemClick(int id, View view) {
		AlternativeOwnerAcceptanceActivity.AlternativeOwnerBindingHandler handler;
		AlternativeOwnerAcceptanceActivity activity;
		ContentDialog dialog;
		switch (id) {
			case 1:
				handler = this.mHandler;
				if (handler != null) {
					activity = handler.activity;
					// The test is on ownerName, while the dialog shows ownerPhone passed through
					// CommonUtils.formatExtensionPhone.
					if (!StringUtils.isTrimEmpty(activity.ownerName)) {
						// Shows one line, the formatted owner phone, with a cancel button and a
						// call button. CallPhonePermissionListener, built with the activity,
						// handles the buttons.
						dialog = new ContentDialog(activity);
						dialog.title = "业主虚拟号";
						String[] contents = {CommonUtils.formatExtensionPhone(activity.ownerPhone)};
						// If filling the list throws, the error is logged and the dialog is still
						// configured and shown.
						try {
							ArrayList list = new ArrayList<>();
							dialog.listItems = list;
							list.addAll(Arrays.asList(contents));
						} catch (Exception e) {
							app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
						}
						dialog.negativeText = "取消";
						dialog.positiveText = "呼叫";
						dialog.listener = new CallPhonePermissionListener(activity);
						dialog.show();
					}
				}
				break;
			case 2:
				handler = this.mHandler;
				if (handler != null) {
					// The activity's pageSize is embedded as the number of days. For example, a
					// pageSize of 7 gives a sentence starting with 订单7天内.
					StringBuilder builder = new StringBuilder();
					builder.append("订单");
					builder.append(handler.activity.pageSize);
					builder.append("天内未产生售后问题，即可在倒计时结束后自动验收并结算工钱到您的账户钱包。");
					String period = builder.toString();
					// The lead-in is 30 characters long, so the span from 30 to 30 +
					// period.length() ends exactly at the end of the combined string.
					SpannableStringBuilder content = new SpannableStringBuilder(app.util.OutlinedCalls.concat("如果已经完成施工但无法验收订单，客服会联系业主核实施工情况，", period));
					// Colours the text that follows the 30-character lead-in.
					content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(handler.activity, 2131099888)), 30, period.length() + 30, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					activity = handler.activity;
					dialog = new ContentDialog(activity);
					dialog.title = "隐私号订单验收说明";
					SpannableStringBuilder[] contents = {content};
					try {
						(dialog.spanItems = new ArrayList<>()).addAll(Arrays.asList(contents));
					} catch (Exception e) {
						app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
					}
					// Only a positive button and no listener are set, so this dialog just informs
					// the user.
					dialog.positiveText = "好的，知道了";
					dialog.show();
				}
				break;
			case 3:
				handler = this.mHandler;
				if (handler != null) {
					activity = handler.activity;
					// Verification by code applies when the tabs are shown and the first page is selected.
					if (activity.mViewBinding.tabLayout.getVisibility() == View.VISIBLE
							&& activity.mViewBinding.viewPager.getCurrentItem() == 0) {
						// Needs the fragment and both its phone and code fields. If any of them is
						// null, the click does nothing.
						AcceptanceByCodeFragment codeFragment = activity.codeFragment;
						if (codeFragment != null && codeFragment.etPhoneNumber != null && codeFragment.etCode != null) {
							TextView errorTip = codeFragment.tvPhoneNumberErrorTip;
							// A visible phone error tip is hidden before validation, so any toast
							// below replaces it.
							if (errorTip != null && errorTip.getVisibility() == View.VISIBLE) {
								activity.codeFragment.tvPhoneNumberErrorTip.setVisibility(View.GONE);
							}

							// Checks stop at the first empty field, phone before code.
							if (app.util.OutlinedCalls.isEmpty(activity.codeFragment.etPhoneNumber)) {
								ToastUtils.showToast(activity, "请输入业主真实手机号");
							} else if (app.util.OutlinedCalls.isEmpty(activity.codeFragment.etCode)) {
								ToastUtils.showToast(activity, "请输入验证码");
							} else {
								AlternativeOwnerAcceptanceViewModel viewModel = activity.mViewModel;
								String payOrderId = activity.payOrderId;
								String customerPhone = activity.codeFragment.etPhoneNumber.getText().toString();
								String code = activity.codeFragment.etCode.getText().toString();
								// The JSON body carries operatorSource App, payOrderId,
								// customerPhone and code. GsonUtils serializes it, and it is
								// posted as application/json in UTF-8.
								HashMap map = app.util.OutlinedCalls.mapOf("operatorSource", "App", "payOrderId", payOrderId);
								map.put("customerPhone", customerPhone);
								map.put("code", code);
								AlternativeOwnerAcceptanceRepository repository = (AlternativeOwnerAcceptanceRepository) viewModel.mRepository;
								RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
										com.blankj.utilcode.util.GsonUtils.toJson(map));
								// The result goes into the view model's booleanBean live data, and
								// AlternativeOwnerBooleanObserver is built with that same live
								// data.
								BaseLiveData<BaseLiveDataWrapper<BooleanBean>> result = viewModel.booleanBean;
								repository.rxjava(result,
										repository.apiService().postPrivacyNumberVerificationCode(body),
										new AlternativeOwnerBooleanObserver(repository, result));
							}
						}
					} else {
						// Any other state, with the tabs hidden or a later page selected, uses the
						// info fragment, which needs only its phone field.
						AcceptanceByInfoFragment infoFragment = activity.infoFragment;
						if (infoFragment != null && infoFragment.etPhoneNumber != null) {
							TextView errorTip = infoFragment.tvPhoneNumberErrorTip;
							if (errorTip != null && errorTip.getVisibility() == View.VISIBLE) {
								activity.infoFragment.tvPhoneNumberErrorTip.setVisibility(View.GONE);
							}

							if (app.util.OutlinedCalls.isEmpty(activity.infoFragment.etPhoneNumber)) {
								OrderHelper.showToastApp("请输入业主手机号码");
							} else if (activity.infoFragment.etPhoneNumber.getText().toString().length() < 11) {
								OrderHelper.showToastApp("手机号有误，请重新输入");
							} else if (StringUtils.isTrimEmpty(activity.infoFragment.getSelectedContent())) {
								OrderHelper.showToastApp("请选择收货人信息");
							} else {
								dialog = new ContentDialog(activity);
								dialog.title = "提示";
								String[] contents = {"如验收失败，只能选择其他方式验收，确定提交验收吗？"};
								try {
									(dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
								} catch (Exception e) {
									app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
								}
								dialog.negativeText = "取消";
								dialog.positiveText = "确定验收";
								// Nothing is submitted until the user confirms.
								// SavePrivacyNumberListener receives the handler, not the
								// activity.
								dialog.listener = new SavePrivacyNumberListener(handler);
								dialog.show();
							}
						}
					}
				}
		}

	}

	/**
	 * Reads and zeroes the bits under the lock, so a change flagged during binding is kept for the
	 * next pass.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		// Only bit 4 attaches listeners. A handler change (bit 2) needs no reattachment, because
		// clicks read mHandler when they happen.
		if ((4L & dirtyFlags) != 0L) {
			this.ivIcon.setOnClickListener(this.mCallback1);
			this.llContact.setOnClickListener(this.mCallback2);
			this.subtitleText.setOnClickListener(this.mCallback3);
		}

		// The included toolbar always gets to run its own pending bindings.
		executeBindingsOn(this.toolbarBinding);
	}

	/**
	 * Reports pending work from this binding's bits first, then from the toolbar.
	 */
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
	 * Resets the bits to exactly 4, clearing bits 1 and 2, and invalidates the toolbar child
	 * before scheduling a rebind.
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
	 * Local field 0 is the included toolbar, the one field passed to the super constructor; any
	 * other id is ignored.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return localFieldId != 0 ? false : this.onChangeTitleBar((ToolbarBinding) object, fieldId);
	}

	/**
	 * Only toolbar field 0 counts as a change; it sets bit 1. Any other id returns false.
	 */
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

	/**
	 * The toolbar child is given the same lifecycle owner.
	 */
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Stores the handler that onItemClick reads, marks bit 2 and notifies property id 6.
	 */
	@Override
	public void setPresenter(AlternativeOwnerAcceptanceActivity.AlternativeOwnerBindingHandler handler) {
		this.mHandler = handler;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(6);
		this.requestRebind();
	}
}
