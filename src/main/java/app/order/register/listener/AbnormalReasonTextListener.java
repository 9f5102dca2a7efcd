/*
 * Performs the same pick handling as AbnormalReasonSelectedListener without the color change.
 * llXiadanfang becomes visible and tvYichangyuanyin2 shows the item in whatever color it already
 * has, and position is unused.
 */
package app.order.register.listener;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

import app.ui.popup.ItemPopupWindow;

public final class AbnormalReasonTextListener implements ItemPopupWindow.OnItemPickedListener {

    public final RegisterInformationActivity2 activity;

    public AbnormalReasonTextListener(RegisterInformationActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemPicked(String item, int position) {
        activity.llXiadanfang.setVisibility(View.VISIBLE);
        activity.tvYichangyuanyin2.setText(item);
    }
}
