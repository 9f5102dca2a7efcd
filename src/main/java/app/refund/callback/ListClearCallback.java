/*
 * When the simple input dialog is confirmed, empties the refund activity's uploaded picture URL
 * list through its SubmitCallBack owner; cancel does nothing.
 */
package app.refund.callback;

import app.dialog.SimpleInputFragment;

import quaralix.esaipay.com.app.ui.activity.jujuetuikuan.JujuetuikuanActivity;

public class ListClearCallback implements SimpleInputFragment.SimpleInputListener {
    public final JujuetuikuanActivity.SubmitCallBack owner;

    public ListClearCallback(JujuetuikuanActivity.SubmitCallBack owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.activity.picUrls.clear();
    }

    @Override
    public void onCancel() {
    }
}
