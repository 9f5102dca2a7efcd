/*
 * Handles the certification-submission reply for AllOtherPlatformUpSkillActivity. On code 0, it
 * shows a centered success toast, closes the activity three seconds later through
 * FinishActivityRunnable, and requests storage permission for UpSkillStoragePermissionObserver.
 * Other codes show the server's message. Completion and error both dismiss the wait dialog that
 * UpSkillImageUploadCallback leaves open.
 */
package app.lanvino.otherplatform.callback;

import android.os.Handler;
import android.view.Gravity;

import com.kongzue.dialog.v3.TipDialog;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.AddLocksmithCertification;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.otherplatform.AllOtherPlatformUpSkillActivity;

import app.permission.PermissionHelper;
import app.util.JsonUtils;
import com.hjq.toast.ToastUtils;
import es.dmoral.toasty.Toasty;
public class UpSkillAddCertificationCallback extends CallBack {

  public final AllOtherPlatformUpSkillActivity activity;

  public UpSkillAddCertificationCallback(AllOtherPlatformUpSkillActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart() {
  }


  @Override
  public void onCompleted() {
    TipDialog.dismiss();
  }

  @Override
  public void onError(ApiException e) {
    TipDialog.dismiss();
  }

  @Override
  public void onSuccess(Object t) {
    // There is no isActivityGone check here, unlike AddCertificationCallback, so the toast and the
    // delayed finish are scheduled whatever state the activity is in.
    String json = (String) t;
    AddLocksmithCertification entity = JsonUtils.fromJson(json, AddLocksmithCertification.class);
    if (entity.getCode() == 0) {
      ToastUtils.setView(2131493163);
      ToastUtils.setGravity(Gravity.CENTER, 0, 0);
      ToastUtils.show("提交成功");
      new Handler().postDelayed(new FinishActivityRunnable(this), 3000);

      new PermissionHelper(activity).request("android.permission.WRITE_EXTERNAL_STORAGE")
          .subscribe(new UpSkillStoragePermissionObserver(activity));
    } else {
      Toasty.error(activity, entity.getMsg()).show();
    }
  }
}
