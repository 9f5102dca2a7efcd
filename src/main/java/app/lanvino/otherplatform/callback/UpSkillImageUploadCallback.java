/*
 * Handles an image upload from AllOtherPlatformUpSkillActivity and chains it into the
 * certification submission. The reply is parsed with UpSkillFileListToken. If the first entry has
 * a URL, that URL and the trimmed etZhenshixingming text go to
 * api/Personal/AddLocksmithCertification with picUrlTwo left empty, and
 * UpSkillAddCertificationCallback handles the answer. An empty list or a blank URL shows an
 * upload-failure toast.
 */
package app.lanvino.otherplatform.callback;

import com.kongzue.dialog.v3.TipDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import common.util.StringUtils;

import java.util.List;

import com.kongzue.dialog.v3.WaitDialog;

import quaralix.esaipay.com.app.bean.UploadFileBean;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.otherplatform.AllOtherPlatformUpSkillActivity;

import quaralix.esaipay.com.app.util.GsonUtil;
import es.dmoral.toasty.Toasty;
public class UpSkillImageUploadCallback extends CallBack {

  public final AllOtherPlatformUpSkillActivity activity;

  public UpSkillImageUploadCallback(AllOtherPlatformUpSkillActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart() {
    WaitDialog.show(activity, "图片正在上传...");
  }

  /**
   * onCompleted does nothing, so on success the wait dialog from onStart stays up until
   * UpSkillAddCertificationCallback dismisses it when the submission ends.
   */
  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(ApiException e) {
    Toasty.error(activity, "上传图片失败").show();
    TipDialog.dismiss();
  }

  @Override
  public void onSuccess(Object t) {
    String json = (String) t;
    List<UploadFileBean> list;
    list = (List<UploadFileBean>) GsonUtil.fromJson(json, new UpSkillFileListToken(this).getType());
    if (list != null && list.size() > 0 && !StringUtils.isEmpty(list.get(0).getUrl())) {
      String url = list.get(0).getUrl();
      String title = activity.etZhenshixingming.getText().toString().trim();
      PostRequest request = EasyHttp.post("api/Personal/AddLocksmithCertification");
      ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization"))
          .params("id", "1120602694403362835").params("picUrl", url).params("picUrlTwo", "")
          .params("title", title).execute(new UpSkillAddCertificationCallback(activity));
    } else {
      Toasty.error(activity, "上传图片失败").show();
      TipDialog.dismiss();
    }
  }
}
