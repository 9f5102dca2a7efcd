/*
 * Click handler for the primary button of an OrderNoticeFragment: it calls onConfirm on the
 * fragment's listener if one is set, then dismisses the fragment in every case.
 */
package app.dialog;

import android.view.View;

public final class PrimaryClickListener implements View.OnClickListener {
    public final OrderNoticeFragment dialog;

    @Override
    public final void onClick(View view) {
        OrderNoticeFragment.OrderNoticeListener orderNoticeListener = dialog.listener;
        if (orderNoticeListener != null) {
            orderNoticeListener.onConfirm();
        }
        dialog.dismiss();
    }

    public PrimaryClickListener(OrderNoticeFragment fragment) {
        this.dialog = fragment;
    }
}
