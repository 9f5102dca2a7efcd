/*
 * Close-button listener for the image-check screen. Every click finishes the held activity, so the
 * screen closes whichever photo page is showing.
 */
package app.order.fix.ui;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.order.fix.CheckImgActivity;

public final class CheckImgCloseListener implements android.view.View.OnClickListener {
    public final CheckImgActivity activity;

    public CheckImgCloseListener(CheckImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
