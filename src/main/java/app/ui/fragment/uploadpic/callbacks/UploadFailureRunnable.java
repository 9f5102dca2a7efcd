/*
 * Handles a failed video upload for UploadPicActivity: it closes the request dialog, clears the
 * uploading flag and toasts a retry prompt. On the first failure only, it builds a message from
 * the OSS service and client exceptions. It then reports that message with the order id and the
 * object's URL through AppHelper.uploadTLogOfAliPush.
 */
package app.ui.fragment.uploadpic.callbacks;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import app.util.AppHelper;
import app.util.OrderHelper;

import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity.VideoUploadCallback;

public class UploadFailureRunnable implements Runnable {
    public final VideoUploadCallback holder;
    public final ClientException clientException;
    public final ServiceException serviceException;

    public UploadFailureRunnable(VideoUploadCallback holder, ServiceException serviceException,
                                 ClientException clientException) {
        this.holder = holder;
        this.serviceException = serviceException;
        this.clientException = clientException;
    }

    @Override
    public void run() {
        Log.e("TG", "onFailure: ");
        holder.activity.dismissRequestDialog();
        // Clearing uploading lets a new upload start; CallServiceDialog sets the flag before each
        // upload.
        holder.activity.uploading = false;
        OrderHelper.showToastApp("视频上传失败，请重新上传");
        // 失败信息只上报一次
        if (!holder.activity.videoErrorReported) {
            // The flag lives on the activity, so every failure callback of that page shares it.
            holder.activity.videoErrorReported = true;
            // A message is appended only for a non-null exception that passes StringUtils.isTrimEmpty. With both
            // present, e.g. "ServiceException：A  ClientException：B".
            String errorMessage = "";
            if (serviceException != null && !StringUtils.isTrimEmpty(serviceException.getMessage())) {
                errorMessage = errorMessage + "ServiceException：" + serviceException.getMessage();
            }
            if (clientException != null && !StringUtils.isTrimEmpty(clientException.getMessage())) {
                errorMessage = errorMessage + "  ClientException：" + clientException.getMessage();
            }
            String orderId = holder.activity.orderId;
            // The URL puts the bucket as a subdomain of the OSS endpoint, followed by the
            // directory and the name of the video file at holder.index.
            String tlogUrl = "https://" + holder.ossInfo.getBucket() + "." + holder.ossInfo.getOssEndpoint() +
                    "/" +
                    holder.ossInfo.getDir() +
                    "/" +
                    holder.activity.videoFiles.get(holder.index).getVideoFile().getName();
            AppHelper.uploadTLogOfAliPush(orderId, tlogUrl, errorMessage);
        }
    }
}
