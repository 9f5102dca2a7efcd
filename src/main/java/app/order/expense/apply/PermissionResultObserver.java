/*
 * Handles the storage-permission result from ExpensePermissionAction's request. When permission is
 * granted it opens the multi-picture picker with the activity's current mediaCount and a limit of
 * 9; otherwise it shows a short toast.
 */
package app.order.expense.apply;

import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong.ShenqingfeiyongActivity;

/**
 * 权限结果：允许时打开图片选择（最多 9 张），否则提示
 */
public class PermissionResultObserver implements Observer {
	public final ShenqingfeiyongActivity activity;

	public PermissionResultObserver(ShenqingfeiyongActivity activity) {
		this.activity = activity;
	}

  @Override
  public void onSubscribe(Disposable rxjavaStatus) {
  }

	@Override
	public void onNext(Object result) {
		// The emitted value must be a Boolean, because a null or another type fails this cast.
		if ((Boolean) result) {
				//权限被允许
				CommonUtils.pickMorePictures(this.activity, PictureConfig.CHOOSE_REQUEST, this.activity.mediaCount, 9);
		} else {
				Toast.makeText(this.activity, this.activity.getString(2131755418), Toast.LENGTH_SHORT).show();
		}
	}

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void onComplete() {

  }
}
