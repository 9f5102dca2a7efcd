/*
 * Click listener that moves the image-check activity's view pager back to page 0. It reads
 * activity.viewpager at click time, so the pager must already exist.
 */
package app.order.fix.ui;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.order.fix.CheckImgActivity;

public final class CheckImgFirstPageListener implements android.view.View.OnClickListener {
    public final CheckImgActivity activity;

    public CheckImgFirstPageListener(CheckImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.viewpager.setCurrentItem(0);
    }
}
