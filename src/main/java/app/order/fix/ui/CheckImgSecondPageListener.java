/*
 * Click listener that moves the image-check pager to the first photo item whose flag and type are
 * both 2. For example, with items (type 1), (flag 2, type 1) and (flag 2, type 2), it selects
 * index 2.
 */
package app.order.fix.ui;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.order.fix.CheckImgActivity;

public final class CheckImgSecondPageListener implements android.view.View.OnClickListener {
    public final CheckImgActivity activity;

    public CheckImgSecondPageListener(CheckImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The scan starts at index 0 and stops at the first match. If no item matches, the current
        // page stays as it is, and an empty list does nothing.
        for (int i = 0; i < activity.photoItems.size(); i++) {
            if (activity.photoItems.get(i).flag == 2 && activity.photoItems.get(i).type == 2) {
                activity.viewpager.setCurrentItem(i);
                break;
            }
        }
    }
}
