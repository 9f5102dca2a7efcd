/*
 * Applies a reason picked from the popup to the application screen. The shown text comes from
 * pauseReasonNames and the stored key comes from the same position in pauseReason's payload, so
 * both lists must share order and length, and the position must be valid in both.
 */
package app.order.deposit;

import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingbukuan.ShenqingbukuanActivity;

import app.ui.popup.ItemPopupWindow;

public final class ExtensionPauseReasonSelector implements ItemPopupWindow.OnItemPickedListener {
    public final ShenqingbukuanActivity activity;

    public ExtensionPauseReasonSelector(ShenqingbukuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemPicked(String name, int position) {
        String pickedReason = this.activity.pauseReasonNames.get(position);
        this.activity.contactNumberBackup = "" + activity.pauseReason.getPayload().get(position).getItemKey();
        this.activity.tvUnsureReason.setText(pickedReason);
    }
}
