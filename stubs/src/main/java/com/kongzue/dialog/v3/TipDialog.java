// Stand-in for Kongzue DialogV3's TipDialog: a short message dialog (success/warning/error) that closes itself.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.BaseDialog;

public class TipDialog extends BaseDialog {
    public enum TYPE { WARNING, SUCCESS, ERROR, OTHER }

    private static TipDialog current;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final CharSequence message;
    private final TYPE type;

    private TipDialog(Context context, CharSequence message, TYPE type) {
        super(context);
        this.message = message;
        this.type = type;
    }

    /**
     * The TYPE is only stored: the shown view is plain centred text with no icon, unlike Kongzue's
     * TipDialog, which shows an icon for success, warning and error.
     */
    public static TipDialog show(Context context, CharSequence message, TYPE type) {
        dismiss();
        TipDialog tip = new TipDialog(context, message, type);
        TextView text = new TextView(context);
        text.setText(message);
        text.setGravity(Gravity.CENTER);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        tip.showView(text);
        current = tip;
        MAIN.postDelayed(tip::doDismiss, 1500);
        return tip;
    }

    public static void dismiss() {
        if (current != null) {
            current.doDismiss();
        }
    }

    @Override
    protected void onDismissed() {
        if (current == this) {
            current = null;
        }
    }

    @Override
    public TipDialog setOnDismissListener(OnDismissListener listener) {
        super.setOnDismissListener(listener);
        return this;
    }

    public CharSequence getMessage() {
        return message;
    }

    public TYPE getType() {
        return type;
    }
}
