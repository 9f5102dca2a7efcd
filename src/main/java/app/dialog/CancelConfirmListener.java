/*
 * Click handler that first dismisses the inner dialog held by a StyledDialog and then calls that
 * StyledDialog's onContentReady.
 */
package app.dialog;

import android.view.View;

public final class CancelConfirmListener implements View.OnClickListener {
    public final StyledDialog host;

    @Override
    public final void onClick(View view) {
        StyledDialog dialog = host;
        dialog.dialog.dismiss();
        dialog.onContentReady();
    }

    public CancelConfirmListener(StyledDialog dialog) {
        host = dialog;
    }
}
