/*
 * Click handler that holds a ButtonDialog reference. On click it checks that reference for null
 * and then throws a NullPointerException in either case.
 */
package app.dialog;

import android.view.View;

import java.util.Objects;

public final class NullActionListener implements View.OnClickListener {
    public final ButtonDialog host;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(host);
        throw null;
    }

    public NullActionListener(ButtonDialog dialog) {
        host = dialog;
    }
}
