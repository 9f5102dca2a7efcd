/*
 * Answers the prompt shown after a receive-order reply succeeds. The positive button opens the
 * registration screen for the order, and the negative button does nothing.
 */
package app.order.action;

import android.content.Intent;

import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

import app.ui.dialog.common.ContentDialog;

public class ReceiveOrderDialogListener implements ContentDialog.ContentActionListener {

    public final ReceiveOrderObserver observer;

    public ReceiveOrderDialogListener(ReceiveOrderObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onPositive() {
        // The order id, the customer phone and a fixed literal text are passed as intent extras,
        // all read from the ReceiveOrderObserver.
        Intent intent = new Intent(observer.activity, RegisterInformationActivity2.class);
        intent.putExtra("Id", observer.payOrderId);
        intent.putExtra("电话", observer.customerPhone);
        intent.putExtra("方式", "售后维修");
        observer.activity.startActivity(intent);
    }

    @Override
    public void onNegative() {

    }
}
