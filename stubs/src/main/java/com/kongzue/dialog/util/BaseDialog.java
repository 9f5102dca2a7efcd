// Stand-in for Kongzue DialogV3's BaseDialog: a platform Dialog shown over an activity, reporting its dismissal.
package com.kongzue.dialog.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.kongzue.dialog.interfaces.OnDismissListener;

/**
 * Shows its content in a plain untitled platform Dialog, where DialogV3 hosts its dialogs in a
 * DialogFragment.
 */
public abstract class BaseDialog {
    public enum ALIGN { DEFAULT, TOP, BOTTOM }

    protected final Context context;
    protected Dialog dialog;
    private OnDismissListener onDismissListener;

    protected BaseDialog(Context context) {
        this.context = context;
    }

    protected void showView(View content) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> {
            onDismissed();
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        dialog.show();
    }

    protected void onDismissed() {
    }

    public BaseDialog setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void doDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
