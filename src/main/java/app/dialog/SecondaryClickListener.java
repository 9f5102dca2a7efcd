package app.dialog;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {
    public final OrderNoticeFragment dialog;

    @Override
    public final void onClick(View view) {
        OrderNoticeFragment.OrderNoticeListener orderNoticeListener = dialog.listener;
        if (orderNoticeListener != null)
            orderNoticeListener.onCancel();
        dialog.dismiss();
    }

    public SecondaryClickListener(OrderNoticeFragment fragment) {
        this.dialog = fragment;
    }
}
