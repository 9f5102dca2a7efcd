/*
 * Click handler inside the example dialog: it opens the picture picker only when the activity's
 * exampleRequested flag is set, then dismisses the dialog in either case.
 */
package app.ui.fragment.uploadpic.callbacks;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

import app.util.CommonUtils;

import com.luck.picture.lib.config.PictureConfig;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity;

public final class PickPhotoClickListener implements View.OnClickListener {
    public final UploadPicActivity activity;
    public final com.kongzue.dialog.v3.CustomDialog dialog;

    public PickPhotoClickListener(UploadPicActivity activity, com.kongzue.dialog.v3.CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        if (activity.exampleRequested) {
            // The request code is PictureConfig.CHOOSE_REQUEST, and the activity's maxPicCount and
            // localMediaList are passed along with it.
            CommonUtils.pickPictures(activity, PictureConfig.CHOOSE_REQUEST, activity.maxPicCount, activity.localMediaList);
        }
        dialog.doDismiss();
    }
}
