/*
 * Handles the reply to an image upload from AllOtherPlatformActivity and chains it into the
 * certification submission. A wait dialog is shown at start and dismissed on completion or error.
 * A successful reply is parsed into UploadFileBean entries through UploadFileListToken. The first
 * entry's URL and the trimmed etZhenshixingming text are then posted to
 * api/Personal/AddLocksmithCertification, and AddCertificationCallback handles that reply. An
 * empty list or a blank URL is reported as an upload failure.
 */
package app.lanvino.otherplatform.callback;

import com.kongzue.dialog.v3.TipDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import common.util.StringUtils;

import java.util.List;

import app.util.CommonUtils;

import com.kongzue.dialog.v3.WaitDialog;

import quaralix.esaipay.com.app.bean.UploadFileBean;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.otherplatform.AllOtherPlatformActivity;

import quaralix.esaipay.com.app.util.GsonUtil;
import es.dmoral.toasty.Toasty;
public class ImageUploadCallback extends CallBack {

  public final AllOtherPlatformActivity activity;

  public ImageUploadCallback(AllOtherPlatformActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart() {
    // Every callback here returns early when isActivityGone reports true, so the loading dialog is neither
    // shown nor touched.
    if (CommonUtils.isActivityGone(activity)) {
      return;
    }
    WaitDialog.show(activity, "图片正在上传...");
  }

  @Override
  public void onCompleted() {
    if (CommonUtils.isActivityGone(activity)) {
      return;
    }
    TipDialog.dismiss();
  }

  @Override
  public void onError(ApiException e) {
    if (CommonUtils.isActivityGone(activity)) {
      return;
    }
    Toasty.error(activity, "上传图片失败").show();
    TipDialog.dismiss();
  }

  @Override
  public void onSuccess(Object t) {
    String json = (String) t;
    if (CommonUtils.isActivityGone(activity)) {
      return;
    }
    // Only the first returned file is used; a reply with two entries submits just list.get(0)'s
    // URL.
    List<UploadFileBean> list = (List<UploadFileBean>) GsonUtil.fromJson(json, new UploadFileListToken(this).getType());
    if (list != null && list.size() > 0 && !StringUtils.isEmpty(list.get(0).getUrl())) {
      String url = list.get(0).getUrl();
      String title = activity.etZhenshixingming.getText().toString().trim();
      // The POST carries a fixed id, the uploaded URL as picUrl, an empty typeID and the trimmed
      // title. The request passes through OutlinedCalls.addTokenHeader and is cast back to
      // PostRequest before the params are added.
      PostRequest request = EasyHttp.post("api/Personal/AddLocksmithCertification");
      ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization"))
          .params("id", "1120602694403362835").params("picUrl", url).params("typeID", "")
          .params("title", title).execute(new AddCertificationCallback(activity));
    } else {
      Toasty.error(activity, "上传图片失败").show();
      TipDialog.dismiss();
    }
  }
}
