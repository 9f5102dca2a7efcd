/*
 * Consumer run when the leave-message form is submitted. It requires non-empty text, then either
 * uploads every selected media file or, with none selected, submits the message directly.
 * Submission after uploads is left to AttachmentUploadCallBack.
 */
package app.order.message.leave;

import android.text.TextUtils;
import android.util.Log;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.net.URLEncoder;

import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.woyaoliuyan.WoyaoliuyanActivity;

import es.dmoral.toasty.Toasty;
/**
 * 提交留言：有图片时逐张上传，全部上传后提交；没有图片时直接提交
 */
public final class UploadAttachmentsAction implements Consumer {
	public final WoyaoliuyanActivity activity;

	@Override
  public final void accept(Object it) {
    if (!TextUtils.isEmpty(activity.addContent.getText().toString())) {
      if (activity.meidiaList.size() > 0) {
        // All uploads start inside this loop without waiting for one another, each with its own
        // callback, so replies can arrive in any order.
        for (int i = 0; i < activity.meidiaList.size(); i++) {
          // The compressed copy's path is uploaded, not the original file.
          String path = activity.meidiaList.get(i).getCompressPath();
          File file = new File(path);
          String fileName;
          try {
            // The file name is URL-encoded as UTF-8. If encoding throws, the error is logged and
            // an empty name is sent instead.
            fileName = URLEncoder.encode(file.getName(), "UTF-8");
          } catch (Exception e) {
            Log.e("TG", "URLEncoder.encode: " + e.getMessage());
            fileName = "";
          }
          EasyHttp.post("upload").params("files", file, fileName, null).execute(new AttachmentUploadCallBack(activity));
        }
      } else {
        activity.submitCommunicate();
      }
    } else {
      Toasty.error(activity.activityContext, "请输入留言内容").show();
    }
  }

	public UploadAttachmentsAction(WoyaoliuyanActivity activity) {
		this.activity = activity;
	}
}
