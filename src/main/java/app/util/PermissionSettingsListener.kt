package app.util

import android.content.Context
import android.content.DialogInterface

class PermissionSettingsListener(private val context: Context) : DialogInterface.OnClickListener {
    /**
     * Each cast throws ClassCastException if a call returns another type.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        ((l.g0.a.b.c(context) as l.g0.a.c).a() as l.g0.a.i.h).b().a(1)
    }
}
