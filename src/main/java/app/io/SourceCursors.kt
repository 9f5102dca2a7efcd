package app.io

import okio.Cursor
import okio.Source

/**
 * Callers must handle a null cursor; the source argument is ignored.
 */
object SourceCursors {
    /**
     * No cursor is provided for any source; always returns null.
     */
    @JvmStatic
    fun openCursor(source: Source?): Cursor? {
        return null
    }
}
