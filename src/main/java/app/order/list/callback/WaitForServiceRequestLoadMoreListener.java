/*
 * Provides one shared RequestLoadMoreListener for the wait-for-service list. Its callback only
 * reads the fragment's static defaultStatus into a local variable.
 */
package app.order.list.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForServiceFragment;

public final class WaitForServiceRequestLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * A single instance can be shared because the listener holds no state.
     */
    public static final WaitForServiceRequestLoadMoreListener INSTANCE = new WaitForServiceRequestLoadMoreListener();

    @Override
    public final void onLoadMoreRequested() {
        int defaultStatus = WaitForServiceFragment.defaultStatus;
    }
}
