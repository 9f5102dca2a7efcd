/*
 * Stateless dialog click listener that ignores every click; the one shared INSTANCE serves all
 * callers.
 */
package app.util;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
