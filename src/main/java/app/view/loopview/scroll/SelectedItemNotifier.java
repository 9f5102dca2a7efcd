/*
 * Passes the view's getSelectedItem() to onItemSelectedListener, which is read at run time, 200 ms
 * after LoopHandler posts it.
 */
package app.view.loopview.scroll;

import quaralix.esaipay.com.app.view.loopview.LoopView;

/***
 * 操作结束响应
 */
public final class SelectedItemNotifier implements Runnable {

    public final LoopView loopView;

    public SelectedItemNotifier(LoopView readView) {
        loopView = readView;
    }

    @Override
    public final void run() {
        loopView.onItemSelectedListener.onItemSelected(loopView.getSelectedItem());
    }
}
