/*
 * Submits the trimmed text of an InputDialogFragment's edit field to its listener and then
 * dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import app.format.AppHelper;
import quaralix.esaipay.com.app.router.CodeSure;
import com.silencedut.router.Router;

public final class InputConfirmListener implements View.OnClickListener {
    public final InputDialogFragment dialog;

    @Override
    public final void onClick(View view) {
        // When AppHelper.isTrimmedTextValid returns true, CodeError is sent to the Router's
        // CodeSure receiver, and the early return keeps the dialog open.
        if (AppHelper.isTrimmedTextValid(dialog.editText)) {
            Router.instance().getReceiver(CodeSure.class).CodeError();
            return;
        }
        // Trimming means leading and trailing spaces never reach the listener; for example, " 1234
        // " is passed as "1234".
        dialog.listener.onTextSubmitted(dialog.editText.getText().toString().trim());
        dialog.dismiss();
    }

    public InputConfirmListener(InputDialogFragment dialog) {
        this.dialog = dialog;
    }
}
