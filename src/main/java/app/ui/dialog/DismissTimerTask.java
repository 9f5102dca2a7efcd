/*
 * Posts to the popup's handler when auto-dismiss is on, so dismiss runs on the handler's thread
 * rather than on the timer's thread.
 */
package app.ui.dialog;

import java.util.TimerTask;

public class DismissTimerTask extends TimerTask {
    public final PasswordPopupWindow popup;

    @Override
    public void run() {
        if (popup.autoDismiss) {
            popup.dismissHandler.sendEmptyMessage(0);
        }
    }

    public DismissTimerTask(PasswordPopupWindow popup) {
        this.popup = popup;
    }
}
