package app.order.expense.apply;

import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong.ShenqingfeiyongActivity;

import app.dialog.DismissListener;
/**
 * 弹窗关闭时清空 attachments
 */
public final class ClearAttachmentsOnDismiss implements DismissListener {
	public final ShenqingfeiyongActivity activity;

	public ClearAttachmentsOnDismiss(ShenqingfeiyongActivity activity) {
		this.activity = activity;
	}

	@Override
  public final void onDismiss() {
    // Empties the activity's attachments list whenever the dialog is dismissed, however it was
    // closed.
    activity.attachments.clear();
  }
}
