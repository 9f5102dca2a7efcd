/*
 * Touch handler on the password popup's content view that closes the popup when a tap is released
 * above a fixed child view's top edge.
 */
package app.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class PopupTouchListener implements View.OnTouchListener {
    public final PasswordPopupWindow popup;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int top = popup.contentView.findViewById(2131297376).getTop();
        int y = (int) event.getY();
        // Dismiss on a tap released above the panel
        if (event.getAction() == MotionEvent.ACTION_UP && y < top) {
            popup.dismiss();
        }
        // Returning true consumes every touch on the content view, including touches that do not
        // dismiss.
        return true;
    }

    public PopupTouchListener(PasswordPopupWindow popup) {
        this.popup = popup;
    }
}
