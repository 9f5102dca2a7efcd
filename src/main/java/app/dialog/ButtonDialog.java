/*
 * Shows a dialog from a layout resource and gives each of its two buttons a listener built with
 * this dialog; taps outside the window do not cancel it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public class ButtonDialog extends Dialog {
    /**
     * Set in onCreate, so both stay null until the dialog is first created.
     */
    public TextView confirmButton, cancelButton;

    public ButtonDialog(Context context) {
        super(context, 2131820975);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493242);

        confirmButton = findViewById(2131296446);
        cancelButton = findViewById(2131297601);

        confirmButton.setOnClickListener(new NullActionListener(this));
        cancelButton.setOnClickListener(new NullActionListenerAlt(this));
        setCanceledOnTouchOutside(false);
    }

}
