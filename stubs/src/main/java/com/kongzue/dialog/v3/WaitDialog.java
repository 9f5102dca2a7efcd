// Stand-in for Kongzue DialogV3's WaitDialog: a progress dialog with a message, open until dismissed.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kongzue.dialog.util.BaseDialog;

public class WaitDialog extends BaseDialog {
    private static WaitDialog current;

    private WaitDialog(Context context) {
        super(context);
    }

    /**
     * This stub shows a plain ProgressBar and message, unlike the library, which styles the dialog
     * from the DialogSettings style and tip theme.
     */
    public static WaitDialog show(Context context, CharSequence message) {
        dismiss();
        WaitDialog wait = new WaitDialog(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        box.addView(text);
        wait.showView(box);
        current = wait;
        return wait;
    }

    public static void dismiss() {
        if (current != null) {
            WaitDialog w = current;
            current = null;
            w.doDismiss();
        }
    }
}
