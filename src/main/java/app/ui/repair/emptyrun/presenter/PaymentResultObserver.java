/*
 * Receives the storage permission result that StoragePermissionGranted requests through
 * PermissionHelper. Only onNext acts; subscription, error and completion do nothing.
 */
package app.ui.repair.emptyrun.presenter;

import android.widget.Toast;

import app.util.CommonUtils;

import com.luck.picture.lib.config.PictureConfig;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei.ShouhouweixiukongpaofeiActivity;

/**
 * 存储权限申请结果：授权后打开图片选择，否则提示无权限
 */
public class PaymentResultObserver implements Observer {

    public final ShouhouweixiukongpaofeiActivity activity;

    public PaymentResultObserver(ShouhouweixiukongpaofeiActivity shouhouweixiukongpaofeiActivity) {
        activity = shouhouweixiukongpaofeiActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The emitted value is unboxed to boolean, so anything other than a Boolean fails at this
        // cast.
        boolean success = (boolean) o;
        if (success) {
            // Passes PictureConfig.CHOOSE_REQUEST as the request code, together with the page's
            // mediaCount and 9, to CommonUtils.pickMorePictures.
            CommonUtils.pickMorePictures(activity, PictureConfig.CHOOSE_REQUEST, activity.mediaCount, 9);
        } else {
            // On denial the picker is not opened; only the no_permission_des string is shown.
            Toast.makeText(
                    activity,
                    activity.getString(R.string.no_permission_des),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
