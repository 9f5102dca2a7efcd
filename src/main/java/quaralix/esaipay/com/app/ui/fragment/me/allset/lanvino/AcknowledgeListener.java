package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino;

import app.ui.dialog.common.ContentDialog;

/**
 * "好的，知道了" of the review-pending dialog: only closes the dialog.
 */
public class AcknowledgeListener implements ContentDialog.ContentActionListener {
    public final LanvinoActivity activity;

    public AcknowledgeListener(LanvinoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
