/*
 * Consumes the RxJava result of a permission request on the refund page. A granted result calls
 * pickPicturesUpTo with PictureConfig.CHOOSE_REQUEST, the activity's addedMedia and a limit of 9,
 * and a denied result shows a short toast.
 */
package app.refund.callback;

import android.widget.Toast;

import app.util.CommonUtils;

import com.luck.picture.lib.config.PictureConfig;
import quaralix.esaipay.com.app.ui.activity.jujuetuikuan.JujuetuikuanActivity;

/**
 * On true, passes the activity, 188, selectionList and 9 to pickPicturesUpTo. On false, shows a short toast.
 * Errors and completion are ignored.
 */
public class PermissionResultObserver implements io.reactivex.Observer {
    public final JujuetuikuanActivity activity;

    public PermissionResultObserver(JujuetuikuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object obj) {
        // Unboxing expects each emission to be a non-null Boolean; null or any other type throws
        // here.
        if ((Boolean) obj) {
            CommonUtils.pickPicturesUpTo(activity, PictureConfig.CHOOSE_REQUEST, activity.addedMedia, 9);
        } else {
            Toast.makeText(activity, activity.getString(2131755418), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }
}
