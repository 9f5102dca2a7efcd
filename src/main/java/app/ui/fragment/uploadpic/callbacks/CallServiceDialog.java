/*
 * Confirm and cancel handler for an upload prompt on UploadPicActivity. Confirming starts the
 * upload with the stored loadFlag, while cancelling opens a customer-service dialog whose dial
 * button goes through CallPermissionAction.
 */
package app.ui.fragment.uploadpic.callbacks;

import android.annotation.SuppressLint;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

import app.dialog.ConfirmCancelCallback;
import app.ui.dialog.common.ContentDialog;

import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity;

public class CallServiceDialog implements ConfirmCancelCallback {
    public final UploadPicActivity activity;
    public final boolean loadFlag;

    public CallServiceDialog(UploadPicActivity activity, boolean loadFlag) {
        this.activity = activity;
        this.loadFlag = loadFlag;
    }

    @Override
    public void onConfirm() {
        activity.showLoading();
        // uploading is set before uploadPic starts; UploadSuccessRunnable and
        // UploadFailureRunnable clear it when the video upload ends.
        activity.uploading = true;
        activity.uploadPic(loadFlag);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onCancel() {
        ContentDialog dialog = new ContentDialog(activity);
        {
            dialog.title = "客服电话";
            String[] content = {"400-000-0123"};
            try {
                ArrayList<String> list = new ArrayList<>();
                // The list is attached before it is filled, and since the dialog holds the same
                // object, the added number still shows.
                dialog.listItems = list;
                list.addAll(Arrays.asList(content));
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            dialog.body = "客服值班时间：8:00-21:30";
            dialog.negativeText = "取消";
            dialog.positiveText = "拨打";

            dialog.listener = new CallPermissionAction(activity);
        }
        dialog.show();
    }
}
