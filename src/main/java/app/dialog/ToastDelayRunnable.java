/*
 * Runnable that sends an empty message with what = 1 to the TRToast's handler. It hands the work
 * to that handler's thread, which decides what message 1 does.
 */
package app.dialog;

import quaralix.esaipay.com.app.view.dialog.TRToast;

public final class ToastDelayRunnable implements Runnable {
    public final TRToast toast;

    @Override
    public final void run() {
        toast.handler.sendEmptyMessage(1);
    }

    public ToastDelayRunnable(TRToast toast) {
        this.toast = toast;
    }
}
