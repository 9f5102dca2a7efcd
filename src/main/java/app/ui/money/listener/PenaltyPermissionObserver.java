/*
 * Receives the outcome of a permission request as an RxJava stream. A granted result opens the
 * picture picker with the CHOOSE_REQUEST code and the activity's mediaList, while a refusal shows
 * a toast from a string resource.
 */
package app.ui.money.listener;

import app.util.CommonUtils;

import com.luck.picture.lib.config.PictureConfig;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.ui.activity.money.PenaltyAppealActivity;

import app.util.OrderHelper;

public class PenaltyPermissionObserver implements Observer {
  public final PenaltyAppealCallbackHolder holder;

  public PenaltyPermissionObserver(PenaltyAppealCallbackHolder holder) {
    this.holder = holder;
  }

  /**
   * The subscribe, error and completion callbacks do nothing; only onNext drives the UI.
   */
  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(Object o) {
    // o tells whether the permission was granted
    if ((Boolean) o) {
      PenaltyAppealActivity activity = holder.activity;
      CommonUtils.pickPictures(activity, PictureConfig.CHOOSE_REQUEST, activity.mediaList);
    }else{
      OrderHelper.showToastApp(holder.activity.getString(R.string.permit_cloud_refuse));
    }
  }

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void onComplete() {

  }
}
