/*
 * Handles taps on the password key grid, editing the popup's inputText and mirroring it into the
 * PswView after each change. Every key except the blank one notifies the popup's listener. Only
 * the tap that brings the length to exactly maxLength reports completion and schedules a delayed
 * dismiss.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import quaralix.esaipay.com.app.bean.KeybordModel;
import quaralix.esaipay.com.app.view.PswView;

public final class KeyboardItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
        PasswordPopupWindow popup = this.popup;
        PswView passwordView = this.passwordView;
        List models = keyboardItems;
        // Position 9 is the empty key, 11 is delete
        if (i != 9) {
            if (i == 11) {
                // Delete on empty input leaves it empty, but it still refreshes the view and
                // reports the input as incomplete.
                if (popup.inputText.length() > 0) {
                    String text = popup.inputText;
                    popup.inputText = text.substring(0, text.length() - 1);
                }
                passwordView.setDatas(popup.inputText);
                popup.listener.onInputChanged(popup.inputText, false);
            } else {
                // Position i indexes the same key list the adapter shows, so position 0 appends
                // "1" and position 10 appends "0".
                passwordView.setDatas(popup.inputText = popup.inputText + ((KeybordModel) models.get(i)).getKey());
                // The check is equality, not >=: with maxLength 6 the sixth digit reports
                // complete, and a further digit typed while the popup is still open reports
                // incomplete.
                if (popup.inputText.length() == popup.maxLength) {
                    popup.listener.onInputChanged(popup.inputText, true);
                    final Timer timer = new Timer();
                    final DismissTimerTask dismissTask = new DismissTimerTask(popup);
                    // After 200 ms the dismiss task runs once; cancelling in finally stops this
                    // one-off timer's thread even if the task throws.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                dismissTask.run();
                            } finally {
                                timer.cancel();
                            }
                        }
                    }, 200L);
                } else {
                    popup.listener.onInputChanged(popup.inputText, false);
                }
            }
        }
    }

    public final PasswordPopupWindow popup;
    public final PswView passwordView;
    public final List keyboardItems;

    public KeyboardItemClickListener(PasswordPopupWindow popupWindow, PswView pswView, List keyboardItems) {
        this.popup = popupWindow;
        this.passwordView = pswView;
        this.keyboardItems = keyboardItems;
    }
}
