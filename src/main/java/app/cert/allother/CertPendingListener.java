/*
 * Dialog listener for the pending-review notice: the negative button finishes the owning
 * observer's activity, and the positive button does nothing.
 */
package app.cert.allother;

import app.ui.dialog.common.ContentDialog.ContentActionListener;

public class CertPendingListener implements ContentActionListener {
    public final CertDetailObserver observer;

    @Override
    public void onPositive() {
    }

    public CertPendingListener(CertDetailObserver certDetailObserver) {
        this.observer = certDetailObserver;
    }

    @Override
    public void onNegative() {
        // 关闭自身详情页面
        this.observer.activity.finish();
    }
}
