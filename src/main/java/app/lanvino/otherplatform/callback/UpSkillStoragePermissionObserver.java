/*
 * Bound to AllOtherPlatformUpSkillActivity, otherwise the same as StoragePermissionObserver. A
 * granted storage permission clears the PictureFileUtils cache directory, and a denial shows a
 * short toast from a string resource. The remaining Observer callbacks ignore their events, so
 * stream errors are dropped.
 */
package app.lanvino.otherplatform.callback;

import android.widget.Toast;

import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.otherplatform.AllOtherPlatformUpSkillActivity;

public class UpSkillStoragePermissionObserver implements Observer {

  public final AllOtherPlatformUpSkillActivity activity;

  public UpSkillStoragePermissionObserver(AllOtherPlatformUpSkillActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(Object t) {
    if ((Boolean) t) {
      PictureFileUtils.deleteCacheDirFile(activity, 0);
    } else {
      Toast.makeText(activity, activity.getString(2131755418), Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onSubscribe(io.reactivex.disposables.Disposable d) {

  }
  @Override
  public void onError(Throwable e) {

  }
  @Override
  public void onComplete() {

  }
}
