package shared.app.core.base.widget.dialog;

import android.content.Context;

import app.dialog.ThreeTextDialog;

/**
 * Message with a cancel and a confirm button (app.dialog.ThreeTextDialog); the buttons call
 * listener, read at click time, then close the dialog.
 */
public class ConfirmDialog extends ThreeTextDialog {
    public ConfirmDialogListener listener;

    public ConfirmDialog(Context context, String message, String cancelText, String confirmText) {
        super(context, message, cancelText, confirmText);
        actionListener = new ActionListener() {
            @Override
            public void onPrimary() {
                if (listener != null) listener.onConfirm();
            }

            @Override
            public void onSecondary() {
                if (listener != null) listener.onCancel();
            }
        };
    }

    public interface ConfirmDialogListener {
        void onCancel();

        void onConfirm();
    }
}
