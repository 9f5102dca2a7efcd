/*
 * Reacts to each value emitted to it by posting WaitForAppointmentVisibleRunnable onto the UI
 * thread. That runnable refreshes the orders only if the fragment is visible at that moment.
 */
package app.order.list.callback;

import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForAppointmentFragment;
import io.reactivex.functions.Consumer;

public final class WaitForAppointmentTimerConsumer implements Consumer {
    public final WaitForAppointmentFragment fragment;

    public WaitForAppointmentTimerConsumer(WaitForAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // Each emitted value must be a Long; anything else fails this cast.
        Long l = (Long) obj;
        // requireActivity throws if the fragment is no longer attached to an activity when a value
        // arrives.
        this.fragment.requireActivity().runOnUiThread(new WaitForAppointmentVisibleRunnable(this.fragment));
    }
}
