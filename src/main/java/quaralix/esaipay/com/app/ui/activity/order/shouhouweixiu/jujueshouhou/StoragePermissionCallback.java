package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jujueshouhou;

import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.util.CommonUtils;

import app.listener.ImageGridAdapter;
import app.permission.PermissionHelper;

/**
 * The grid's add button: asks for storage access, then opens the picture picker (request 188)
 * for up to 9 pictures in total; a refusal only shows a toast.
 */
public final class StoragePermissionCallback implements ImageGridAdapter.Callback {
    public final Jujueshouhouctivity activity;

    public StoragePermissionCallback(Jujueshouhouctivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRequest() {
        new PermissionHelper(activity)
                .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean pass) {
                        if (pass) {
                            CommonUtils.pickMorePictures(activity, PictureConfig.CHOOSE_REQUEST, activity.imageCount, 9);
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
                });
    }
}
