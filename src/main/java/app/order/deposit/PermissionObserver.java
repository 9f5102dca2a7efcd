/*
 * Takes the permission check result as a Boolean. True opens the picture picker for the activity
 * held by PayPermissionListener, passing selectedPictures as the current choice. False shows the
 * permission text resource in a short toast. Errors, completion and subscription are ignored.
 */
package app.order.deposit;

import android.widget.Toast;

import app.util.CommonUtils;

import com.luck.picture.lib.config.PictureConfig;
import io.reactivex.Observer;

import quaralix.esaipay.com.app.R;

/**
 * 申请费用
 * 拍照权限检查
 */
public class PermissionObserver implements Observer {
    public final PayPermissionListener holder;
    public PermissionObserver(PayPermissionListener h){
        holder=h;
    }

    @Override
    public void onNext(Object o) {
        // The emitted value must be a non-null Boolean; unboxing a null throws here.
        if ((Boolean)o) {
            // 开启多选器
            CommonUtils.pickPictures(holder.activity, PictureConfig.CHOOSE_REQUEST, holder.activity.selectedPictures);
        } else {
            Toast.makeText(holder.activity, holder.activity.getString(R.string.text_access_fs_permission), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
