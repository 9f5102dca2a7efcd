package app.order.message.leave;

import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.woyaoliuyan.WoyaoliuyanActivity;

/**
 * 权限结果：允许时打开图片选择（最多 9 张），否则提示
 */
public class StoragePermissionObserver implements Observer {
	public final WoyaoliuyanActivity activity;

	public StoragePermissionObserver(WoyaoliuyanActivity activity) {
		this.activity = activity;
	}

  @Override
  public void onSubscribe(Disposable rxjavaStatus) {
  }

	@Override
	public void onNext(Object result) {
		// Null or non-Boolean results throw on this cast. Only true hands meidiaCount and the cap
		// of 9 to the picker call.
		if ((Boolean) result) {
				//权限被允许
				CommonUtils.pickMorePictures(this.activity, PictureConfig.CHOOSE_REQUEST, this.activity.meidiaCount, 9);
		} else {
				Toast.makeText(this.activity, this.activity.getString(2131755418), Toast.LENGTH_SHORT).show();
		}
	}

  /**
   * Errors are swallowed, so a failed request gives the user no feedback.
   */
  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void onComplete() {

  }
}
