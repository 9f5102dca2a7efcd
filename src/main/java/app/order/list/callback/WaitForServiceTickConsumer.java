/*
 * RxJava consumer that ignores the emitted value and posts a WaitForServiceRefreshTask to the UI
 * thread, so each emission can refresh the list there.
 */
package app.order.list.callback;

import io.reactivex.functions.Consumer;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForServiceFragment;

/**
 * 计时回调：在主线程执行刷新任务
 */
public final class WaitForServiceTickConsumer implements Consumer {

    public final WaitForServiceFragment fragment;

    public WaitForServiceTickConsumer(WaitForServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        fragment.requireActivity().runOnUiThread(new WaitForServiceRefreshTask(fragment));
    }
}
