package app.util;

import app.ui.dialog2.UpdateTipDialog;

/**
 * What the upgrade prompt's market button is wired to: it keeps the prompt it belongs to.
 */
public final class UpdateActionHandler implements UpdateTipDialog.UpdateDialogListener {
    public final UpdateTipDialog dialog;

    public UpdateActionHandler(UpdateTipDialog dialog) {
        this.dialog = dialog;
    }
}
