/*
 * When run, hands the LoopView's getSelectedItem() to its onItemSelectedListener; the selection is
 * read at run time, not at construction.
 */
package quaralix.esaipay.com.app.view.loopview;

final class OnItemSelectedRunnable implements Runnable {
    final LoopView loopView;


    OnItemSelectedRunnable(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void run() {
        loopView.onItemSelectedListener.onItemSelected(loopView.getSelectedItem());
    }
}
