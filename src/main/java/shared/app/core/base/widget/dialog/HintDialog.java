package shared.app.core.base.widget.dialog;

import android.content.Context;

import app.dialog.TitleConfirmDialog;

/**
 * A message with one button that closes it (app.dialog.TitleConfirmDialog).
 */
public class HintDialog extends TitleConfirmDialog {
    public HintDialog(Context context, String message, String buttonText) {
        super(context, message, buttonText);
    }
}
