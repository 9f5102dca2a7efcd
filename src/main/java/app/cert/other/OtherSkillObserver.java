/*
 * Observer that acts on a boolean outcome for the other-skill screen; only onNext does anything,
 * and onSubscribe, onError and onComplete have empty bodies.
 */
package app.cert.other;

import android.widget.Toast;

import com.luck.picture.lib.tools.PictureFileUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.OtherSkillActivity;

public class OtherSkillObserver implements Observer {
    public final OtherSkillActivity activity;

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    public OtherSkillObserver(OtherSkillActivity otherSkillActivity) {
        this.activity = otherSkillActivity;
    }

    @Override
    public void onNext(Object obj) {
        // The item is cast to Boolean, so a non-Boolean or null item throws; true clears the
        // picture library's cache directory, false shows the photoFailTips toast.
        if (((Boolean) obj).booleanValue()) {
            PictureFileUtils.deleteCacheDirFile(this.activity, 0);
            return;
        }
        Toast.makeText(this.activity, this.activity.getString(R.string.photoFailTips), Toast.LENGTH_SHORT).show();
    }
}
