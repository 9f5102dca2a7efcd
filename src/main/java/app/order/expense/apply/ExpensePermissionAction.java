/*
 * Image-grid callback for the fee screen. Each request asks for storage read and write permission
 * through PermissionHelper, and PermissionResultObserver then opens the picker or shows a refusal
 * toast.
 */
package app.order.expense.apply;

import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong.ShenqingfeiyongActivity;

import app.listener.ImageGridAdapter;
import app.permission.PermissionHelper;

/**
 * 申请存储读写权限，结果交给 PermissionResultObserver
 */
public final class ExpensePermissionAction implements ImageGridAdapter.Callback {
	public final ShenqingfeiyongActivity activity;

	public ExpensePermissionAction(ShenqingfeiyongActivity activity) {
		this.activity = activity;
	}

	@Override
  public final void onRequest() {
    // A fresh helper and observer are built per request, and each holds only the activity.
    new PermissionHelper(activity).request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
            .subscribe(new PermissionResultObserver(activity));
  }
}
