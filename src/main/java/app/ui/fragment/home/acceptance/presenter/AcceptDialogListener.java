/*
 * Reacts to the buttons of the notice dialog that AcceptSubmitCallBack shows for codes 2 and 3.
 * Confirming closes the acceptance activity through the callback's activity field, and cancelling
 * does nothing.
 */
package app.ui.fragment.home.acceptance.presenter;

import app.dialog.OrderNoticeFragment;

public class AcceptDialogListener implements OrderNoticeFragment.OrderNoticeListener {

    private final AcceptSubmitCallBack holder;

    public AcceptDialogListener(AcceptSubmitCallBack holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        holder.activity.finish();
    }

    @Override
    public void onCancel() {

    }
}
