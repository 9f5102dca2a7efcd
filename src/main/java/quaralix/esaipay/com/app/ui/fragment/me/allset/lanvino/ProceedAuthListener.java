package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino;

import com.blankj.utilcode.util.ActivityUtils;

import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

/**
 * "立即认证" of the not-yet-verified dialog: opens the real-name page.
 */
public class ProceedAuthListener implements ContentDialog.ContentActionListener {
    public final LanvinoActivity activity;

    public ProceedAuthListener(LanvinoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        ActivityUtils.startActivity(activity, RealNameActivity.class);
    }

    @Override
    public void onNegative() {
    }
}
