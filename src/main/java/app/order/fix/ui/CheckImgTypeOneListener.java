/*
 * Click listener that moves the image-check pager to the first photo item whose type is 1,
 * whatever its flag.
 */
package app.order.fix.ui;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.order.fix.CheckImgActivity;

public final class CheckImgTypeOneListener implements android.view.View.OnClickListener {
    public final CheckImgActivity activity;

    public CheckImgTypeOneListener(CheckImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The break keeps the earliest match, so later type-1 items are never chosen. If there is
        // no match or the list is empty, the pager stays on its current page.
        for (int i = 0; i < activity.photoItems.size(); i++) {
            if (activity.photoItems.get(i).type == 1) {
                activity.viewpager.setCurrentItem(i);
                break;
            }
        }
    }
}
