/*
 * Dialog dismiss listener that empties the given activity's uploadedUrls list, so any URLs
 * gathered while the dialog was open are dropped when it closes.
 */
package app.order.expense.apply;

import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong.ShenqingfeiyongActivity;

import com.kongzue.dialog.interfaces.OnDismissListener;
/**
 * 弹窗关闭时清空 attachments
 */
public final class ClearAttachmentsOnDismiss implements OnDismissListener {
	public final ShenqingfeiyongActivity activity;

	public ClearAttachmentsOnDismiss(ShenqingfeiyongActivity activity) {
		this.activity = activity;
	}

	@Override
  public final void onDismiss() {
    activity.uploadedUrls.clear();
  }
}
