/*
 * Handles a click in a SingleInputFragment whose listener is an ExtensionFeeDialogListener: it
 * opens ShenqingfeiyongActivity for the same order, then closes the dialog. The "Id" and "电话"
 * extras are copied from the intent of the listener's activity, and the bean payload decides which
 * fee type the new screen asks for.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import app.order.holdon.presenter.ExtensionFeeDialogListener;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong.ShenqingfeiyongActivity;

public final class ApplyFeeClickListener implements View.OnClickListener {
    public final SingleInputFragment owner;

    @Override
    public final void onClick(View view) {
        ((ExtensionFeeDialogListener) owner.listener).activity.loadState = 2;
        Intent intent = new Intent(((ExtensionFeeDialogListener) owner.listener).activity.activityContext, ShenqingfeiyongActivity.class);
        ExtensionFeeDialogListener extensionFeeDialogListener = (ExtensionFeeDialogListener) owner.listener;
        intent.putExtra("Id", extensionFeeDialogListener.activity.getIntent().getStringExtra("Id"));
        // A payload of 1 sends type "4" with its label; any other value, such as 0 or 2, sends
        // type "5". intValue() unboxes, so a null payload throws here.
        if (((ExtensionFeeDialogListener) owner.listener).bean.getPayload().intValue() == 1) {
            intent.putExtra("申请费用", "申请空跑费");
            intent.putExtra("申请类型", "4");
        } else {
            intent.putExtra("申请费用", "申请二次上门费");
            intent.putExtra("申请类型", "5");
        }
        intent.putExtra("申请状态", "重新申请");
        intent.putExtra("电话", ((ExtensionFeeDialogListener) owner.listener).activity.getIntent().getStringExtra("电话"));
        ((ExtensionFeeDialogListener) owner.listener).activity.startActivity(intent);
        owner.dismiss();
    }

    public ApplyFeeClickListener(SingleInputFragment owner) {
        this.owner = owner;
    }
    
}
