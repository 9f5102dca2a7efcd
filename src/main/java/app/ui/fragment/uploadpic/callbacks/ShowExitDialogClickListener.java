/*
 * Exit handler for UploadPicActivity. When hasUploaded is set, it asks for confirmation and warns
 * that chosen pictures and recorded videos are not kept; otherwise it finishes the page at once.
 */
package app.ui.fragment.uploadpic.callbacks;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.dialog.common.ContentDialog;

import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity;

public final class ShowExitDialogClickListener implements View.OnClickListener {
    public final UploadPicActivity activity;

    public ShowExitDialogClickListener(UploadPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View p0) {
        if (activity.hasUploaded) {
            ContentDialog dialog = new ContentDialog(activity);
            {
                dialog.title = "提示";
                String[] content = {"退出页面后，已选择的图片/拍摄的视频数据均不保留，确定退出吗？"};
                try {
                    ArrayList<String> list = new ArrayList<>();
                    // The list is attached before it is filled, and since the dialog holds the
                    // same object, the message still appears; a failure here is only logged, and
                    // the dialog is shown anyway.
                    dialog.listItems = list;
                    list.addAll(Arrays.asList(content));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                dialog.negativeText = "取消";
                dialog.positiveText = "确定";

                // Confirming finishes the activity; cancelling keeps it open.
                dialog.listener = new ContactServiceOnlyListener(activity);
            }
            dialog.show();

        } else {
            activity.finish();
        }
    }
}
