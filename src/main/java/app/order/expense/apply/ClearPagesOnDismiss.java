package app.order.expense.apply;

import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong.ShenqingfeiyongActivity;

import com.kongzue.dialog.interfaces.OnDismissListener;
/**
 * 弹窗关闭时清空 attachments
 */
public final class ClearPagesOnDismiss implements OnDismissListener {
	public final ShenqingfeiyongActivity activity;

	public ClearPagesOnDismiss(ShenqingfeiyongActivity activity) {
		this.activity = activity;
	}

	@Override
  public final void onDismiss() {
    // Dismissing the dialog empties the activity's uploadedUrls list, so later reads find no
    // entries.
    activity.uploadedUrls.clear();
  }
}
