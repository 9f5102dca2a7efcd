/*
 * Item-click listener for a bottom-sheet list dialog that keeps no state and takes no action on
 * clicks, so a single static instance can be reused.
 */
package app.ui.fragment.home.evaluate.listener;

import android.view.View;

import com.wlwl.os.listbottomsheetdialog.BottomSheetDialogUtil;

public final class EvaluateTagItemListener implements BottomSheetDialogUtil.OnItemClickListener {
    public static final EvaluateTagItemListener instance = new EvaluateTagItemListener();

    @Override
    public void onItemClick(View view, int position) {
    }
}
