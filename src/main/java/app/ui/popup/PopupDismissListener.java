/*
 * Click listener bound to one PopupWindow that dismisses it on every click; the window passed in
 * must be non-null.
 */
package app.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener implements View.OnClickListener {

    public final PopupWindow popupWindow;

    public PopupDismissListener(PopupWindow popup) {
        popupWindow = popup;
    }

    @Override
    public final void onClick(View v) {
        popupWindow.dismiss();
    }
}
