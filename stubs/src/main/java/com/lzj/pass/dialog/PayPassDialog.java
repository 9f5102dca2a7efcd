// Stand-in for lzj's PayPassDialog: shows a PayPassView in a bottom dialog at once.
package com.lzj.pass.dialog;

import android.content.Context;

public class PayPassDialog extends PassDialog {
    private final PayPassView payView;

    public PayPassDialog(Context context) {
        this(context, new PayPassView(context));
    }

    private PayPassDialog(Context context, PayPassView view) {
        super(context, view);
        this.payView = view;
    }

    public PayPassView getPayViewPass() {
        return payView;
    }
}
