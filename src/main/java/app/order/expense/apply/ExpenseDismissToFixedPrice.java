/*
 * When the dialog is dismissed, forwards the current screen's "Id" extra to FixedPriceActivity and
 * then closes the current screen.
 */
package app.order.expense.apply;

import android.app.Activity;
import android.content.Intent;

import common.util.StringUtils;

import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong.ShenqingfeiyongActivity;

import com.kongzue.dialog.interfaces.OnDismissListener;
/**
 * 弹窗关闭后打开 FixedPriceActivity（栈顶已是该页面时不再打开），并结束当前页面
 */
public final class ExpenseDismissToFixedPrice implements OnDismissListener {
		
	public final ShenqingfeiyongActivity activity;

	public ExpenseDismissToFixedPrice(ShenqingfeiyongActivity activity) {
		this.activity = activity;
	}

	@Override
  public final void onDismiss() {
    Intent intent = new Intent(activity, FixedPriceActivity.class);
    intent.putExtra("Id", activity.getIntent().getStringExtra("Id"));
    // Checks the topmost activity so that a FixedPriceActivity already in front is not opened a
    // second time; in that case the built intent is simply not used.
    if (!(StringUtils.getTopActivity() instanceof FixedPriceActivity)) {
      activity.startActivity(intent);
    }
    // Finishing runs on both branches, so the current screen leaves the stack after every
    // dismissal.
    activity.finish();
  }
}
