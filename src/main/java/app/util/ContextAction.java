package app.util;

import android.content.Context;

import app.util.CommonUtils;

import app.ui.dialog.common.ContentDialog;

/**
 * Dialog listener: the positive action passes the stored context and message to CommonUtils.copyText; the
 * negative action does nothing.
 */
public class ContextAction implements ContentDialog.ContentActionListener {
    public final Context context;
    public final String message;

    public ContextAction(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void onPositive() {
        CommonUtils.copyText(context, message);
    }

    @Override
    public void onNegative() {

    }
}
