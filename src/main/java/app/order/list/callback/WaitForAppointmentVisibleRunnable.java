/*
 * When run, reloads the wait-for-appointment fragment's orders, but only while the fragment
 * reports itself visible. A run against a hidden fragment does nothing.
 */
package app.order.list.callback;

import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForAppointmentFragment;

public final class WaitForAppointmentVisibleRunnable implements Runnable {

    public final WaitForAppointmentFragment fragment;


    public WaitForAppointmentVisibleRunnable(WaitForAppointmentFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.isSupportVisible()) {
            fragment.refreshOrders();
        }
    }
}
