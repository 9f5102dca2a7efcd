/*
 * Returns the stored value cast to c0 when invoked; any kind other than 0 or 1 throws.
 */
package app.util

import d.a.a.a.t0.b.c0

class CastProvider(@JvmField val kind: Int, @JvmField val value: Any?) : Function0<c0?> {
    override fun invoke(): c0? {
        return if (kind != 0 && kind != 1) throw NullPointerException() else value as c0?
    }
}
