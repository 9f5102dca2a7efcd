// Stand-in for the pay-password library's wallet-payment dialog (R8 name l.u.a.a.a): a DebtPayView in a bottom dialog.
package com.lzj.pass.dialog;

import android.content.Context;

public class DebtPayDialogBuilder extends PassDialog {
    private final DebtPayView payView;

    public DebtPayDialogBuilder(Context context) {
        this(context, new DebtPayView(context));
    }

    private DebtPayDialogBuilder(Context context, DebtPayView view) {
        super(context, view);
        this.payView = view;
    }

    public DebtPayView getPayView() {
        return payView;
    }
}
