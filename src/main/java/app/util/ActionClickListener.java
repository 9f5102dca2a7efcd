/*
 * Passes a bottom-sheet item click on to the ContentDialog held by the ContentActionListener. The
 * activity and the three strings are captured in the constructor and passed along with the clicked
 * position.
 */
package app.util;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.CommonDialog.ContentDialog;

public final class ActionClickListener implements com.wlwl.os.listbottomsheetdialog.BottomSheetDialogUtil.OnItemClickListener {
    public final FragmentActivity activity;
    public final String key;
    public final String value;
    public final String extra;
    public final ContentActionListener holder;

    // 条目点击交给所属弹窗处理
    @Override
    public final void onItemClick(View ignore, int position) {
        // The dialog is read from the holder when the click happens, not when this listener is
        // built. The clicked View is not used; only the position is forwarded.
        ContentDialog dialog = this.holder.dialog;
        FragmentActivity activity = this.activity;
        String key = this.key;
        String value = this.value;
        String extra = this.extra;
        dialog.onActionClick(activity, position, key, value, extra);
    }

    public ActionClickListener(ContentActionListener holder, FragmentActivity activity, String key, String value, String extra) {
        this.holder = holder;
        this.activity = activity;
        this.key = key;
        this.value = value;
        this.extra = extra;
    }
}
