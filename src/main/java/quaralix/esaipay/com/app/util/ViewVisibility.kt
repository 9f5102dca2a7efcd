@file:JvmName("ViewVisibility")

package quaralix.esaipay.com.app.util

import android.view.View

/** Hides (GONE) or shows (VISIBLE) a view; a null view is ignored. */
fun setHide(view: View?, hide: Boolean) {
    view?.visibility = if (hide) View.GONE else View.VISIBLE
}
