package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino;

import android.content.Intent;

import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

/**
 * "重新认证" of the review-failed dialog: opens the real-name page again.
 */
public class RetryAuthListener implements ContentDialog.ContentActionListener {
    public final LanvinoActivity activity;

    public RetryAuthListener(LanvinoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        Intent intent = new Intent(activity, RealNameActivity.class);
        intent.putExtra("showDialog", "close");
        activity.startActivity(intent);
    }

    @Override
    public void onNegative() {
    }
}
