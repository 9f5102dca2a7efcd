/*
 * Finishes a successful video upload: it hides loading, clears the activity's uploading flag and
 * redraws the pictures list through notifyDataSetChanged.
 */
package app.ui.fragment.uploadpic.callbacks;

import android.util.Log;

import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity.VideoUploadCallback;

public class UploadSuccessRunnable implements Runnable {
    public final VideoUploadCallback holder;

    public UploadSuccessRunnable(VideoUploadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.hideLoading();
        // Clearing uploading mirrors UploadFailureRunnable, so either outcome allows a new upload.
        holder.activity.uploading = false;
        Log.e("TG", "onSuccess: ");
        holder.activity.picturesAdapter.notifyDataSetChanged();
    }
}
