// Stand-in for the pay-password library's withdrawal dialog (R8 name l.u.a.a.g.a): an InputPassView in a bottom dialog.
package com.lzj.pass.dialog.pay;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class InputPassDialog {
    private final Dialog dialog;
    private final InputPassView payView;

    public InputPassDialog(Context context) {
        payView = new InputPassView(context);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(payView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public InputPassView getPayViewPass() {
        return payView;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
