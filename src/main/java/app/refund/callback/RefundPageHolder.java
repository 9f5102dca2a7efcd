/*
 * Holds the refund activity as a PhotoAdapter add-photo listener; it overrides no listener method.
 */
package app.refund.callback;

import app.ui.picture.adapter.PhotoAdapter.OnAddPhotoListener;

import quaralix.esaipay.com.app.ui.activity.jujuetuikuan.JujuetuikuanActivity;

public final class RefundPageHolder implements OnAddPhotoListener {
    public final JujuetuikuanActivity activity;

    public RefundPageHolder(JujuetuikuanActivity activity) {
        this.activity = activity;
    }
}
