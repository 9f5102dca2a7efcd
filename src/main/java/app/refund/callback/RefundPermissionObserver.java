package app.refund.callback;

import com.luck.picture.lib.config.PictureConfig;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.util.CommonUtils;

import app.util.OrderHelper;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.ui.activity.jujuetuikuan.JujuetuikuanActivity;

/**
 * Storage permission for the refund-rejection photos: when granted the picture selector opens
 * (request code 188, the pictures picked so far preselected); a refusal only toasts.
 */
public class RefundPermissionObserver implements Observer {
    public final JujuetuikuanActivity activity;

    public RefundPermissionObserver(JujuetuikuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        if ((Boolean) o) {
            CommonUtils.pickPictures(activity, PictureConfig.CHOOSE_REQUEST, activity.addedMedia);
        } else {
            OrderHelper.showToastApp(activity.getString(R.string.permit_cloud_refuse));
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
