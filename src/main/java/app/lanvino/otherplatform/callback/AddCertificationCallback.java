/*
 * Handles the server reply to the certification submission sent by ImageUploadCallback, and drives
 * the activity's pull-to-refresh spinner while the request runs. A reply with code 0 shows a
 * centered success toast. It then reloads the certificate list three seconds later through
 * OpenCertificationRunnable and requests storage permission, whose answer
 * StoragePermissionObserver handles. Any other code shows the server's message as an error toast.
 */
package app.lanvino.otherplatform.callback;

import android.os.Handler;
import android.view.Gravity;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.AddLocksmithCertification;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.otherplatform.AllOtherPlatformActivity;

import app.permission.PermissionHelper;
import app.util.JsonUtils;
import com.hjq.toast.ToastUtils;
import es.dmoral.toasty.Toasty;
public class AddCertificationCallback extends CallBack {

  public final AllOtherPlatformActivity activity;

  public AddCertificationCallback(AllOtherPlatformActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart() {
    activity.swipeRefresh.setRefreshing(true);
  }


  @Override
  public void onCompleted() {
    activity.swipeRefresh.setRefreshing(false);
  }

  @Override
  public void onError(ApiException e) {
    // Stopping the spinner here as well as in onCompleted means it stops whichever of the two ends
    // the request.
    activity.swipeRefresh.setRefreshing(false);
  }

  @Override
  public void onSuccess(Object t) {
    String json = (String) t;
    // Once isActivityGone reports true, no UI work happens, and neither the delayed reload nor the
    // permission request is started.
    if (CommonUtils.isActivityGone(activity)) {
      return;
    }
    AddLocksmithCertification entity = JsonUtils.fromJson(json, AddLocksmithCertification.class);
    if (entity.getCode() == 0) {
      ToastUtils.setView(2131493163);
      ToastUtils.setGravity(Gravity.CENTER, 0, 0);
      ToastUtils.show("提交成功");
      // new Handler() binds to the calling thread's looper. The runnable fires after 3000 ms and
      // reloads the list for the same fixed id that ImageUploadCallback sends.
      new Handler().postDelayed(new OpenCertificationRunnable(this), 3000);

      new PermissionHelper(activity).request("android.permission.WRITE_EXTERNAL_STORAGE")
          .subscribe(new StoragePermissionObserver(activity));
    } else {
      Toasty.error(activity, entity.getMsg()).show();
    }
  }
}
