/*
 * Builds a kale EasyDialog whose positive and negative buttons call the dialog's
 * dialogClickListener. The Builder keeps the instance made in createDialog, and the button lambdas
 * read that instance and its listener only at click time. So the listener can be set on the built
 * dialog after setContent.
 */
package shared.app.core.base.widget.dialog;

import android.content.Context;

import kale.ui.view.dialog.BaseEasyDialog;

/**
 * Message dialog fragment with a confirm and a cancel button; the buttons call
 * dialogClickListener, read at click time.
 */
public class EasyDialog extends kale.ui.view.dialog.EasyDialog {
    public OnDialogClickListener dialogClickListener;

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }

    public static class Builder extends BaseEasyDialog.Builder<Builder> {
        /**
         * Set by createDialog; it stays null until the Builder creates the dialog.
         */
        private EasyDialog dialog;

        public Builder(Context context) {
            super(context);
        }

        public Builder setContent(CharSequence message, CharSequence confirmText, CharSequence cancelText) {
            setMessage(message);
            setPositiveButton(confirmText, (d, which) -> {
                // A click with no created dialog or no listener set does nothing; the negative
                // button behaves the same way.
                if (dialog != null && dialog.dialogClickListener != null) dialog.dialogClickListener.onConfirm();
            });
            setNegativeButton(cancelText, (d, which) -> {
                if (dialog != null && dialog.dialogClickListener != null) dialog.dialogClickListener.onCancel();
            });
            return this;
        }

        @Override
        protected EasyDialog createDialog() {
            dialog = new EasyDialog();
            return dialog;
        }
    }
}
