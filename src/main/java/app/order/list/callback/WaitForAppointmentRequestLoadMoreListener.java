/*
 * Provides one shared RequestLoadMoreListener for the wait-for-appointment list. Its callback only
 * reads the fragment's static defaultStatus into a local variable.
 */
package app.order.list.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForAppointmentFragment;

public final class WaitForAppointmentRequestLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * A single instance can be shared because the listener holds no state.
     */
    public static final WaitForAppointmentRequestLoadMoreListener INSTANCE = new WaitForAppointmentRequestLoadMoreListener();

    @Override
    public final void onLoadMoreRequested() {
        int defaultStatus = WaitForAppointmentFragment.defaultStatus;
    }
}
