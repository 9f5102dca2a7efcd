/*
 * Closes the activity held by the save observer once the success toast it is attached to is
 * dismissed.
 */
package app.ui.contactphone

import quaralix.esaipay.com.app.view.dialog.TRToast

class SaveDismissListener(val saveObserver: SaveSuccessObserver<*>): TRToast.OnDismissListener {
    override fun onDismiss() {
        saveObserver.activity.finish()
    }
}
