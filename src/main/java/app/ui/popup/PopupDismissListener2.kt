/*
 * Dismisses the wrapped PopupWindow when the view this listener is attached to is clicked.
 */
package app.ui.popup

import android.view.View
import android.widget.PopupWindow

class PopupDismissListener2(
    @JvmField val popupWindow: PopupWindow
) : View.OnClickListener {

    override fun onClick(v: View?) {
        popupWindow.dismiss()
    }
}
