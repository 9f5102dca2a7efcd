/*
 * Holds one Activity reference, exposed to Java as a plain field.
 */
package app.ui.popup

import android.app.Activity

class ActivityHolder(@JvmField val hostActivity: Activity)
