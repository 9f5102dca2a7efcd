/*
 * Responds to a content dialog's two buttons for a penalty held by a PenaltyStatusObserver. The
 * positive button does nothing, and the negative one opens the arrears detail screen.
 */
package app.order.action;

import android.content.Intent;

import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;

import app.ui.dialog.common.ContentDialog;

public class ArrearsDetailListener implements ContentDialog.ContentActionListener {

    public final PenaltyStatusObserver observer;

    public ArrearsDetailListener(PenaltyStatusObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        Intent intent = new Intent(observer.activity, ArrearsDetailActivity.class);
        // The penalty id from the observer's payload travels as the PenaltyId extra.
        intent.putExtra("PenaltyId", observer.payload.getId());
        observer.activity.startActivity(intent);
    }
}
