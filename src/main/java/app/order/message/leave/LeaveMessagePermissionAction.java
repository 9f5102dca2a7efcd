/*
 * Image-grid callback for the leave-message screen. Each request asks for storage read and write
 * permission via PermissionHelper, and StoragePermissionObserver then opens the picker or shows a
 * refusal toast.
 */
package app.order.message.leave;

import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.woyaoliuyan.WoyaoliuyanActivity;

import app.listener.ImageGridAdapter;
import app.permission.PermissionHelper;

/**
 * 申请存储读写权限，结果交给 StoragePermissionObserver
 */
public final class LeaveMessagePermissionAction implements ImageGridAdapter.Callback {
	public final WoyaoliuyanActivity activity;

	public LeaveMessagePermissionAction(WoyaoliuyanActivity activity) {
		this.activity = activity;
	}

	@Override
  public final void onRequest() {
    new PermissionHelper(activity).request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
            .subscribe(new StoragePermissionObserver(activity));
  }
}
