/*
 * Receives the outcome of the storage permission request for the upload screen. When permission is
 * granted, the multi-picture picker opens with the PictureConfig.CHOOSE_REQUEST code and the
 * activity's uploadedCount. When it is refused, a short toast with a string resource is shown.
 * Subscription, error and completion events are ignored.
 */
package app.order.repair.upload;

import android.widget.Toast;

import app.util.CommonUtils;

import com.luck.picture.lib.config.PictureConfig;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.shangchuanjiancejieguo.UploadTestResultsActivity;

public class PermissionResultObserver implements Observer<Boolean> {
    public final UploadTestResultsActivity activity;

    public PermissionResultObserver(UploadTestResultsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean pass) {
        if (pass) {
            CommonUtils.pickMorePictures(activity, PictureConfig.CHOOSE_REQUEST, activity.uploadedCount, 9);
        } else {
            Toast.makeText(activity, activity.getString(2131755418), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
