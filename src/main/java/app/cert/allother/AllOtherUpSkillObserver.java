/*
 * Observer that acts on a boolean outcome for the skill upload screen; only onNext does anything,
 * and onSubscribe, onError and onComplete have empty bodies.
 */
package app.cert.allother;

import android.widget.Toast;

import com.luck.picture.lib.tools.PictureFileUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.allother.AllOtherUpSkillActivity;

public class AllOtherUpSkillObserver implements Observer {
    public final AllOtherUpSkillActivity activity;

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    public AllOtherUpSkillObserver(AllOtherUpSkillActivity allOtherUpSkillActivity) {
        this.activity = allOtherUpSkillActivity;
    }

    @Override
    public void onNext(Object obj) {
        // The item is cast to Boolean, so a non-Boolean item throws ClassCastException and a null
        // one throws NullPointerException; true clears the picture library's cache directory,
        // false shows the photoFailTips toast.
        if (((Boolean) obj).booleanValue()) {
            PictureFileUtils.deleteCacheDirFile(this.activity, 0);
            return;
        }
        Toast.makeText(this.activity, this.activity.getString(R.string.photoFailTips), Toast.LENGTH_SHORT).show();
    }
}
