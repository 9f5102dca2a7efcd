/*
 * Keeps one update prompt at a time on whichever activity is on top: each call dismisses a prompt
 * that is still showing and builds a new UpdateTipDialog from the message text. Nothing is shown
 * if there is no live top activity or the message is empty.
 */
package app.util;

import android.app.Activity;
import android.text.TextUtils;

import app.ui.dialog2.UpdateTipDialog;
import quaralix.esaipay.com.app.App;

/**
 * Shows the "new version" prompt on the screen in front. The message is "content&versionName",
 * as the version check and the H5 pages send it.
 */
public final class MessageDialogUtils {
    private static final MessageDialogUtils INSTANCE = new MessageDialogUtils();
    private UpdateTipDialog dialog;

    private MessageDialogUtils() {
    }

    public static MessageDialogUtils getInstance() {
        return INSTANCE;
    }

    public void showMessage(String msg) {
        Activity activity = App.instance == null ? null : App.instance.getTopActivity();
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(msg)) {
            return;
        }
        // A limit of 2 splits only at the first '&'. For example, "Fixes&2.1.0" gives the content
        // "Fixes" and the version "2.1.0", while text without '&' leaves the version empty, so the
        // title then has no " V" part.
        String[] parts = msg.split("&", 2);
        String content = parts[0];
        String versionName = parts.length > 1 ? parts[1] : "";
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new UpdateTipDialog(activity);
        dialog.message = TextUtils.isEmpty(versionName) ? "发现新版本" : "发现新版本 V" + versionName;
        // Turns the two characters backslash-n in the received text into real line breaks.
        dialog.description = content.replace("\\n", "\n");
        dialog.showClose = true;
        dialog.listener = new UpdateActionHandler(dialog);
        dialog.show();
    }
}
